package app.ui.home.listeners;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.solvetix.qing.zhun.bean.DayWeatherInfo;
import com.solvetix.qing.zhun.ui.home.HomeDaysWeatherChartAdapter;
import com.solvetix.qing.zhun.ui.home.HomeDaysWeatherFragment;

import java.util.ArrayList;

/**
 * Runs once the fragment's daily data has changed and fills its chart view in one of two ways,
 * picked by the fragment's displayMode.
 */
public final class HomeDaysWeatherSetupTask implements Runnable {
    public final HomeDaysWeatherFragment.DaysDataObserver observer;

    @Override
    public final void run() {
        HomeDaysWeatherFragment homeDaysWeatherFragment = this.observer.fragment;
        // The list is read from the fragment when the task runs, not when it was posted.
        ArrayList<DayWeatherInfo> arrayList = homeDaysWeatherFragment.dayList;
        // mode 0 fills the table, any other mode shows the horizontal chart
        if (homeDaysWeatherFragment.displayMode == 0) {
            // The table data is loaded 200 ms later on the chart view's queue rather than right
            // away, and the method stops here without setting a chart adapter.
            homeDaysWeatherFragment.binding.chartView.postDelayed(new HomeDaysWeatherDataTask(homeDaysWeatherFragment, arrayList), 200);
            return;
        }
        // Any other mode puts a fresh chart adapter on the same view, with a horizontal layout
        // manager. It replaces whatever adapter the view held before.
        homeDaysWeatherFragment.chartAdapter = new HomeDaysWeatherChartAdapter(homeDaysWeatherFragment.getActivity(), arrayList, homeDaysWeatherFragment.new ChartItemListener(null));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(homeDaysWeatherFragment.getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        homeDaysWeatherFragment.binding.chartView.setLayoutManager(linearLayoutManager);
        homeDaysWeatherFragment.binding.chartView.setAdapter(homeDaysWeatherFragment.chartAdapter);
    }

    public HomeDaysWeatherSetupTask(HomeDaysWeatherFragment.DaysDataObserver observer) {
        this.observer = observer;
    }
}
