/*
 * On each click, opens LunarActivity from the clicked view's context, then logs a MobclickAgent
 * event. The event name depends on the view's fromHome flag, so statistics tell home-page openings
 * apart from the other entry.
 */
package app.widget.listener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.solvetix.qing.zhun.ui.home.LunarActivity;
import com.solvetix.qing.zhun.widget.LifeServiceView;
import com.umeng.analytics.MobclickAgent;

public final class LunarOpenListener implements View.OnClickListener {

    public final LifeServiceView lifeServiceView;

    public LunarOpenListener(LifeServiceView lifeServiceView) {
        this.lifeServiceView = lifeServiceView;
    }

    @Override
    public final void onClick(View view) {
        Context context = view.getContext();
        context.startActivity(new Intent(context, LunarActivity.class));
        if (lifeServiceView.fromHome) {
            MobclickAgent.onEvent(context, "show_lunar_by_homepage");
        } else {
            MobclickAgent.onEvent(context, "show_lunar_by_days");
        }
    }

}
