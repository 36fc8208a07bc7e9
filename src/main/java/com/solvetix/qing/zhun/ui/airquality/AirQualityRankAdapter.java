package com.solvetix.qing.zhun.ui.airquality;

import androidx.recyclerview.widget.RecyclerView;

import com.calsalix.basemvvm.adapter.quickadapter.BaseQuickAdapter;
import com.calsalix.basemvvm.adapter.quickadapter.holder.BaseViewHolder;
import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.bean.AirQualityRankInfo;
import com.solvetix.qing.zhun.bean.AirQualitySiteInfo;

import java.util.List;

/**
 * Binds one item_air_quality_rank row per entry: blank AirQualityRankInfo rows, then the
 * AirQualitySiteInfo sites (rank, city, AQI).
 */
public class AirQualityRankAdapter extends BaseQuickAdapter {
    public AirQualityRankAdapter(RecyclerView recyclerView, List<AirQualityRankInfo> rankInfoList) {
        super(recyclerView, R.layout.item_air_quality_rank, rankInfoList);
    }

    @Override
    public void convert(BaseViewHolder holder, Object item, int layoutPosition, boolean isItemClick) {
        highlightRow(holder,layoutPosition);
        // The blank rows shown before the sites arrive stay empty.
        if (item instanceof AirQualitySiteInfo) {
            holder.setText(R.id.size_text, (layoutPosition + 1) + "  " + ((AirQualitySiteInfo) item).getCity() + "  " + ((AirQualitySiteInfo) item).getAqi());
        }
    }
    /**
     * layoutPosition is zero-based, so the first row (0) is selected and the second (1) is not.
     */
    public void highlightRow(BaseViewHolder holder, int layoutPosition){
        // 偶数行选中，形成隔行效果
        holder.getView(R.id.size_text).setSelected(layoutPosition%2 == 0);
    }
}
