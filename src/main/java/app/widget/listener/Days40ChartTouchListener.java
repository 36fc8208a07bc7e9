/*
 * Maps touches on the 40-day chart to a selected day. Each down or move event sets the chart's
 * selectedIndex from the touch x. When the chart has a listener and the index falls within the
 * data, it stores a pixel offset in the parent's selectedIndex, shows that day's info, then
 * redraws. Every event is consumed.
 */
package app.widget.listener;

import android.view.MotionEvent;
import android.view.View;

import com.solvetix.qing.zhun.widget.Days40ChartParentView;
import com.solvetix.qing.zhun.widget.MyDays40ChartView;

public class Days40ChartTouchListener implements View.OnTouchListener {

    public final MyDays40ChartView chartView;

    public Days40ChartTouchListener(MyDays40ChartView chartView) {
        this.chartView = chartView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE) {
            return true;
        }

        float x = event.getX();
        // Integer truncation picks the column: x 250 with itemWidth 100 gives index 2.
        chartView.selectedIndex = (int) (x / chartView.itemWidth);
        System.out.println("触摸=============x:" + x);
        System.out.println("触摸=============itemWidth:" + chartView.itemWidth);
        System.out.println("触摸=============index:" + chartView.selectedIndex);

        if (chartView.listener != null) {
            // 带上折线的x轴变量
            int linearXTranslateDistance = chartView.itemWidth / 2 + (chartView.columnSpacing * chartView.selectedIndex) - chartView.scrollOffset;
            // The chart's listener must be a Days40ChartItemListener, or this cast throws.
            Days40ChartItemListener itemListener = (Days40ChartItemListener) chartView.listener;
            if (chartView.selectedIndex < itemListener.dataList.size()) {
                Days40ChartParentView parentView = itemListener.parentView;
                parentView.selectedIndex = linearXTranslateDistance;
                parentView.showDayInfo(chartView.selectedIndex);
            }
        }
        chartView.invalidate();
        return true;
    }

}
