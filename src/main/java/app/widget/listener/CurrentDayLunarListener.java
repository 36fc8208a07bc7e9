/*
 * On each click, starts LunarActivity with an explicit intent built from the clicked view's
 * context. The listener holds no fields, so one instance can serve several views.
 */
package app.widget.listener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.solvetix.qing.zhun.ui.home.LunarActivity;
import com.solvetix.qing.zhun.widget.CurrentDayView;

public class CurrentDayLunarListener implements View.OnClickListener {

    public CurrentDayLunarListener(CurrentDayView view) {}

    @Override
    public void onClick(View v) {
        Context context = v.getContext();
        Intent intent = new Intent(context, LunarActivity.class);
        context.startActivity(intent);
    }

}
