/*
 * Click handler for one search result row that forwards the row's position to the adapter's item
 * click listener.
 */
package app.ui.home.listeners;

import android.view.View;

import com.solvetix.qing.zhun.ui.home.SearchCityResultAdapter;

public class CityResultClickListener implements View.OnClickListener {
    public final SearchCityResultAdapter adapter;
    public final int position;

    public CityResultClickListener(SearchCityResultAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The adapter's listener is read at click time and may be unset, in which case the click
        // is ignored. The position is the one fixed at construction.
        if (adapter.onItemClickListener != null) {
            adapter.onItemClickListener.onItemClick(position);
        }
    }
}
