package com.calsalix.lib_track;

import com.calsalix.lib_track.bean.BaseTrackResponse;
import com.calsalix.lib_track.bean.SwitchBean;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The track server: the ad switch and the ad show report.
 */
public interface AdService {

    @GET("track/open")
    Call<BaseTrackResponse<SwitchBean>> open();

    @POST("track/showAd")
    Call<BaseTrackResponse<String>> showAd(@Body RequestBody body);
}
