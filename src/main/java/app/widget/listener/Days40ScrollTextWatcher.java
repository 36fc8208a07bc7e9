/*
 * After any text change, moves the chart's tip text sideways so it centers over the selected
 * point, clamped inside the chart. The work is posted to the tip text, so it runs later on the UI
 * thread. Here selectedIndex holds the pixel offset written by Days40ChartTouchListener, not a day
 * index.
 */
package app.widget.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvetix.qing.zhun.bean.Days40WeatherInfo;
import com.solvetix.qing.zhun.widget.Days40ChartParentView;

import java.util.ArrayList;

public class Days40ScrollTextWatcher implements TextWatcher {

    public final Days40ChartParentView chartView;

    public Days40ScrollTextWatcher(Days40ChartParentView chartView) {
        this.chartView = chartView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        this.chartView.binding.tipText.post(new Runnable() {
            @Override
            public void run() {
                Days40ChartParentView chartView = Days40ScrollTextWatcher.this.chartView;
                float maxOffset = chartView.binding.tipText.getWidth();
                ArrayList<Days40WeatherInfo> dataList = chartView.weatherList;
                // Without weather data there is nothing to place the tip against, and the division
                // below would divide by zero.
                if (null == dataList || dataList.size() == 0) return;
                int minOffset = chartView.binding.days40Chart.getWidth() / dataList.size() / 2;
                int itemWidth = chartView.binding.days40Chart.getItemWidth();
                int finalOffset = (int) (itemWidth * dataList.size() - minOffset - maxOffset);
                ViewGroup.MarginLayoutParams textParams =
                    (ConstraintLayout.LayoutParams) chartView.binding.tipText.getLayoutParams();
                // For example, selectedIndex 300 and tip width 80 give leftMargin 260. With
                // minOffset 10 and finalOffset 200, it is clamped to 200.
                int leftMargin = (int) (chartView.selectedIndex - maxOffset / 2); //让 "13°.. 点居中
                // leftMargin 极限偏移值
                if (leftMargin < minOffset) { //不能小于最小偏移值
                    leftMargin = minOffset;
                } else if (leftMargin > finalOffset) { //不能大于最大偏移值
                    leftMargin = finalOffset;
                }
                textParams.leftMargin = leftMargin;
                chartView.binding.tipText.setLayoutParams(textParams);
            }
        });
    }

}
