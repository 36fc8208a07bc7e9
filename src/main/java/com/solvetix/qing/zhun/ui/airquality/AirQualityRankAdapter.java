package com.solvetix.qing.zhun.ui.airquality;

import androidx.recyclerview.widget.RecyclerView;

import com.calsalix.basemvvm.adapter.quickadapter.BaseQuickAdapter;
import com.calsalix.basemvvm.adapter.quickadapter.holder.BaseViewHolder;
import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.bean.AirQualityRankInfo;

import java.util.List;

/**
 * Binds one item_air_quality_rank row per AirQualityRankInfo entry.
 */
public class AirQualityRankAdapter extends BaseQuickAdapter {
    public AirQualityRankAdapter(RecyclerView recyclerView, List<AirQualityRankInfo> rankInfoList) {
        super(recyclerView, R.layout.item_air_quality_rank, rankInfoList);
    }

    @Override
    public void convert(BaseViewHolder holder, Object item, int layoutPosition, boolean isItemClick) {
        highlightRow(holder,layoutPosition);
    }
    /**
     * layoutPosition is zero-based, so the first row (0) is selected and the second (1) is not.
     */
    public void highlightRow(BaseViewHolder holder, int layoutPosition){
        // 偶数行选中，形成隔行效果
        holder.getView(R.id.size_text).setSelected(layoutPosition%2 == 0);
    }
}
