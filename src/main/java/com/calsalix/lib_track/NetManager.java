package com.calsalix.lib_track;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.Map;

import app.weather.main.core.network.ApiClient;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Makes the track server's Retrofit services: the app's server setting (ApiClient.getBaseUrl),
 * each request carrying the HeadConfig fields of TrackManager as headers, callbacks on the main
 * thread.
 */
public class NetManager {

    public <T> T createService(Class<T> service) {
        OkHttpClient client = ApiClient.CLIENT.newBuilder().addInterceptor(chain -> {
            Request.Builder request = chain.request().newBuilder();
            for (Map.Entry<String, JsonElement> header : new Gson().toJsonTree(TrackManager.getInstance().getHeaderConfig()).getAsJsonObject().entrySet()) {
                request.header(header.getKey(), header.getValue().getAsString());
            }
            return chain.proceed(request.build());
        }).build();
        return ApiClient.retrofit(client).create(service);
    }
}
