/*
 * Quick adapter that only marks center_text as selected on even layout positions (0, 2, 4…), which
 * gives alternating row styling. Its constructor passes a null view, layout 0 and null data to the
 * base class.
 */
package com.solvetix.qing.zhun.ui.airquality;

import com.calsalix.basemvvm.adapter.quickadapter.BaseQuickAdapter;
import com.calsalix.basemvvm.adapter.quickadapter.holder.BaseViewHolder;
import com.solvetix.qing.zhun.R;

public class ExampleAdapter extends BaseQuickAdapter {

    @Override
    public void convert(BaseViewHolder holder, Object item, int layoutPosition, boolean isItemClick) {
        highlightRow(holder,layoutPosition);
    }

    public void highlightRow(BaseViewHolder holder, int layoutPosition){
        holder.getView(R.id.center_text).setSelected((layoutPosition)%2 == 0);
    }

    protected ExampleAdapter() {
        super(null, 0, null);
    }
}
