/*
 * Styles the custom tab views of a day-forecast tab strip and moves the fragment's pager from tab
 * selection. A selected tab gets both labels in the blue active color and its indicator shown,
 * then the pager moves to the tab's position. An unselected tab has its indicator hidden and its
 * labels set back to white, except that a weekend day label takes the amber inactive color.
 * Reselection does nothing.
 */
package app.ui.forecast;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.databinding.FragmentDaysWeather2Binding;
import com.solvetix.qing.zhun.ui.daysweather.DaysWeatherFragment2;

/**
 * Each tab's custom view must contain tv_15day, tv_month_date and indicater, otherwise the casts and calls
 * throw.
 */
public class Days2TabListener implements TabLayout.OnTabSelectedListener {
    /**
     * Opaque blue used for both labels of the selected tab.
     */
    public final int activeColor = Color.parseColor("#32A3FF");
    /**
     * The eight-digit form is ARGB, so the leading FF makes this fully opaque; it is used only for
     * weekend day labels on unselected tabs.
     */
    public final int inactiveColor = Color.parseColor("#FFFAB300");
    public final DaysWeatherFragment2 fragment;

    public Days2TabListener(DaysWeatherFragment2 daysWeatherFragment2) {
        this.fragment = daysWeatherFragment2;
    }

    @Override // com.google.android.material.tabs.TabLayout.BaseOnTabSelectedListener
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override // com.google.android.material.tabs.TabLayout.BaseOnTabSelectedListener
    public void onTabSelected(TabLayout.Tab tab) {
        TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tv_15day);
        TextView textView2 = (TextView) tab.getCustomView().findViewById(R.id.tv_month_date);
        View findViewById = tab.getCustomView().findViewById(R.id.indicater);
        textView.setTextColor(this.activeColor);
        textView2.setTextColor(this.activeColor);
        findViewById.setVisibility(View.VISIBLE);
        ((FragmentDaysWeather2Binding) this.fragment.binding).viewPager.setCurrentItem(tab.getPosition());
    }

    @Override // com.google.android.material.tabs.TabLayout.BaseOnTabSelectedListener
    public void onTabUnselected(TabLayout.Tab tab) {
        TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tv_15day);
        TextView textView2 = (TextView) tab.getCustomView().findViewById(R.id.tv_month_date);
        View findViewById = tab.getCustomView().findViewById(R.id.indicater);
        String charSequence = textView.getText().toString();
        // As an ARGB int, -1 is 0xFFFFFFFF, opaque white, the default for weekday labels.
        int i2 = -1;
        // Only the day-name label is checked; the two strings are the short Chinese names for
        // Saturday and Sunday.
        if ("周六".equals(charSequence) || "周日".equals(charSequence)) {
            i2 = this.inactiveColor;
        }
        textView.setTextColor(i2);
        // The date label goes back to white whatever the weekday.
        textView2.setTextColor(-1);
        findViewById.setVisibility(View.GONE);
    }
}
