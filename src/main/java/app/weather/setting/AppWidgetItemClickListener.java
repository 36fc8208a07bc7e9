/*
 * Handles a tap on one widget in the widget list by asking to pin that widget's provider.
 */
package app.weather.setting;

import android.os.Build;
import android.view.View;

import com.solvetix.qing.zhun.ui.setting.AppWidgetActivity;

import app.common.tools.util.CommonUtils;

public final class AppWidgetItemClickListener implements View.OnClickListener {

    public final AppWidgetActivity.WidgetAdapter tabHolder;
    public final AppWidgetActivity.WidgetViewHolder itemHolder;

    public AppWidgetItemClickListener(AppWidgetActivity.WidgetAdapter tabHolder, AppWidgetActivity.WidgetViewHolder itemHolder) {
        this.tabHolder = tabHolder;
        this.itemHolder = itemHolder;
    }

    @Override
    public final void onClick(View view) {
        int adapterPosition = itemHolder.getAdapterPosition();
        // getAdapterPosition() is -1 when the holder has no current row. This check ignores such
        // taps and any index outside widgets.
        if (adapterPosition >= 0 && adapterPosition < tabHolder.widgets.length) {
            Class providerClass = tabHolder.widgets[adapterPosition].providerClass;
            View rootView = tabHolder.activity.binding.getRoot();
            // On Android 8.0 (API 26) and above, the pin request goes through CommonUtils with the
            // root view. Older devices get the widget settings screen instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                CommonUtils.requestPinAppWidget(tabHolder.activity, rootView, providerClass);
            } else {
                CommonUtils.openWidgetSettings(tabHolder.activity);
            }
        }
    }

}
