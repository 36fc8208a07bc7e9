/*
 * Binds each MyCityInfo to an edit-mode row with its name, a location icon shown for the located
 * city, and a delete button. convert casts the untyped item, so the list must hold MyCityInfo
 * only.
 */
package com.solvetix.qing.zhun.ui.myweather;

import androidx.recyclerview.widget.RecyclerView;

import com.calsalix.basemvvm.adapter.quickadapter.BaseQuickAdapter;
import com.calsalix.basemvvm.adapter.quickadapter.holder.BaseViewHolder;
import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.bean.MyCityInfo;

import java.util.List;

import app.weather.myweather.MyWeatherDeleteClickListener;

public class MyWeatherDeleteAdapter extends BaseQuickAdapter {
    public DeleteListener deleteListener;

    public MyWeatherDeleteAdapter(RecyclerView recyclerView, List<MyCityInfo> data) {
        super(recyclerView, R.layout.adapter_myweather_delete, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Object myCityInfo, int position, boolean isScrolling) {
        bindItem(helper, (MyCityInfo) myCityInfo, position);
    }

    public void bindItem(BaseViewHolder holder, MyCityInfo myCityInfo, int position){
        holder.setText(R.id.tv_name, myCityInfo.getAddressName());
        holder.getView(R.id.tv_name).setSelected(true);
        holder.setVisible(R.id.iv_location, myCityInfo.isLocation());

        // The listener gets this adapter and the position captured when the row was bound.
        holder.getView(R.id.tv_delete).setOnClickListener(new MyWeatherDeleteClickListener(this, position));
    }

    /**
     * MyWeatherFragment's implementation passes the city on to deleteCity.
     */
    public interface DeleteListener{
        void delete(MyCityInfo cityInfo);
    }
}
