/*
 * Lists 40-day rain and snow days. initView takes the city and a Days40WeatherInfo list from the
 * "city" and "list" extras, binds the list to a Days40RainAndSnowAdapter in a vertical
 * RecyclerView, and shows the city's address name.
 */
package com.solvetix.qing.zhun.ui.daysweather;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calsalix.basemvvm.base.BaseViewModel;
import com.calsalix.basemvvm.base.MvvmActivity;
import com.solvetix.qing.zhun.BR;
import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.bean.Days40WeatherInfo;
import com.solvetix.qing.zhun.bean.MyCityInfo;
import com.solvetix.qing.zhun.databinding.ActivityRainAndSnowBinding;

import java.util.ArrayList;

public class Days40RainAndSnowActivity extends MvvmActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_rain_and_snow;
    }
    public static final int DEFAULT_INDEX = 0;
    public MyCityInfo cityInfo;
    public ArrayList<Days40WeatherInfo> dayList;
    public Days40RainAndSnowAdapter adapter;

    @Override
    public void initData() {

    }

    @Override
    public BaseViewModel createViewModel() {
        return (RainAndSnowViewModel) provideViewModel(RainAndSnowViewModel.class);
    }

    @Override
    public void initView() {

        // Without extras, dayList stays null and is still handed to the adapter, and the address
        // text is left as laid out.
        if (getIntent().getExtras()!=null){
            cityInfo = (MyCityInfo) getIntent().getExtras().get("city");
            dayList= (ArrayList<Days40WeatherInfo>) getIntent().getExtras().get("list");
        }

        adapter = new Days40RainAndSnowAdapter(((ActivityRainAndSnowBinding)binding).recyclerView, dayList);
        ((ActivityRainAndSnowBinding)binding).recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ((ActivityRainAndSnowBinding)binding).recyclerView.setAdapter(adapter);

        // Appending "" turns a null address name into the text "null" rather than passing null to
        // setText.
        if (cityInfo!=null){
            ((ActivityRainAndSnowBinding)binding).addressText.setText(cityInfo.getAddressName()+"");
        }
    }

    @Override
    public int getBindingVariable() {
        return BR.rainAndSnowViewModel;
    }
}
