/*
 * Opens SearchCityActivity on click. The fragment's context is read at click time, and when it is
 * null, as it is once the fragment is detached, the click does nothing.
 */
package app.ui.mine.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.solvetix.qing.zhun.ui.home.SearchCityActivity;
import com.solvetix.qing.zhun.ui.mine.ChooseNotifyCityListFragment;

public final class SearchCityClickListener implements View.OnClickListener {
    public final ChooseNotifyCityListFragment fragment;

    public SearchCityClickListener(ChooseNotifyCityListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Context context = fragment.getContext();
        if (context != null) {
            fragment.startActivity(new Intent(context, SearchCityActivity.class));
        }
    }
}
