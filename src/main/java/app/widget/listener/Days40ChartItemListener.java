/*
 * Holds a parent chart view and its data list. Days40ChartTouchListener casts the chart's listener
 * to this class, bounds the touched index by dataList's size and calls parentView.
 */
package app.widget.listener;

import com.solvetix.qing.zhun.widget.Days40ChartParentView;
import com.solvetix.qing.zhun.widget.MyDays40ChartView;

import java.util.ArrayList;

public class Days40ChartItemListener implements MyDays40ChartView.SelectListener {

    public final Days40ChartParentView parentView;
    public final ArrayList dataList;

    public Days40ChartItemListener(Days40ChartParentView parentView, ArrayList dataList) {
        this.parentView = parentView;
        this.dataList = dataList;
    }

}
