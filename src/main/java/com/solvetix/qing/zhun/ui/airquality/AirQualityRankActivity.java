/*
 * Shows the air-quality ranking list. initView fills 56 blank rows, binds them to an
 * AirQualityRankAdapter and observes the view model's sites LiveData so each new site list reaches
 * the adapter. It then queues the rank request, whose callback is built around that same view
 * model. attachBaseContext pins the font scale at 1.0 for this screen.
 */
package com.solvetix.qing.zhun.ui.airquality;

import android.content.Context;
import android.content.res.Configuration;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calsalix.basemvvm.base.MvvmActivity;
import com.solvetix.qing.zhun.BR;
import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.bean.AirQualityRankInfo;
import com.solvetix.qing.zhun.bean.AirQualitySiteInfo;
import com.solvetix.qing.zhun.databinding.ActivityAirQualityRankBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;

import app.weather.main.core.network.ApiClient;
import app.weather.main.core.network.NetworkTasks;
import app.weather.main.core.network.ResponseCallback;
import app.weather.main.core.ui.airquality.AirQualityRankCallback;

/**
 * 空气质量排行
 */
public class AirQualityRankActivity extends MvvmActivity<ActivityAirQualityRankBinding, AirQualityRankViewModel> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_air_quality_rank;
    }

    /**
     * Backing list for the adapter. initView adds 56 empty AirQualityRankInfo rows, and the
     * adapter's convert leaves these without text because only AirQualitySiteInfo items get a
     * label.
     */
    public ArrayList<AirQualityRankInfo> rankList = new ArrayList<>();
    public AirQualityRankAdapter adapter;

    @Override
    public void initData() {

    }

    @Override
    public AirQualityRankViewModel createViewModel() {
        return provideViewModel(AirQualityRankViewModel.class);
    }

    /**
     * The placeholders are added before the adapter is built, so the list shows 56 striped rows
     * before any site data arrives.
     */
    @Override
    public void initView() {
        // 初始化数据
        for (int i=0;i<56;i++){
            rankList.add(new AirQualityRankInfo());
        }

        // 初始化recycleView
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter=new AirQualityRankAdapter(binding.recyclerView, rankList);
        binding.recyclerView.setAdapter(adapter);

        // The observer is tied to this activity's lifecycle, so a sites update reaches
        // adapter.setData only while the activity is active.
        createViewModel().sites.observe(this, new Observer<ArrayList<AirQualitySiteInfo>>() {
            @Override
            public void onChanged(ArrayList<AirQualitySiteInfo> sites) {
                adapter.setData(sites);
            }
        });

        AirQualityRankViewModel model = createViewModel();
        AirQualityRankCallback rankCallback = new AirQualityRankCallback(model);
        ExecutorService executor = NetworkTasks.executor;
        new HashMap<>();
        // The request runs asynchronously. rankCallback holds the view model and is wrapped in the
        // ResponseCallback that receives the result.
        ApiClient.getService().getAirQualityRank().enqueue(new ResponseCallback(rankCallback));
    }

    @Override
    public int getBindingVariable() {
        return BR.airQualityRankViewModel;
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public void attachBaseContext(Context context) {
        // Forcing fontScale to 1.0 keeps text at its designed size whatever system font size the
        // user has chosen.
        Configuration configuration = context.getResources().getConfiguration();
        configuration.fontScale = 1.0f;
        super.attachBaseContext(context.createConfigurationContext(configuration));
    }
}
