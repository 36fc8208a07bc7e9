/*
 * On each click, opens Days40RainAndSnowActivity, passing the city under the extra key "city" and
 * the chart's placeholderWeatherList under "list".
 */
package app.widget.listener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.solvetix.qing.zhun.bean.MyCityInfo;
import com.solvetix.qing.zhun.ui.daysweather.Days40RainAndSnowActivity;
import com.solvetix.qing.zhun.widget.Days40ChartParentView;

// 里面展示的40天，雨量，积雪
public class Days40RainClickListener implements View.OnClickListener {

    public final Days40ChartParentView chartView;
    public final MyCityInfo cityInfo;

    public Days40RainClickListener(Days40ChartParentView chartView, MyCityInfo city) {
        this.chartView = chartView;
        this.cityInfo = city;
    }

    @Override
    public void onClick(View v) {
        // Uses the chart view's context rather than the clicked view's, so the activity is
        // launched from whatever context hosts the chart.
        Context context = this.chartView.getContext();
        context.startActivity(
            new Intent(context, Days40RainAndSnowActivity.class)
                .putExtra("city", this.cityInfo)
                .putExtra("list", this.chartView.placeholderWeatherList)
        );
    }

}
