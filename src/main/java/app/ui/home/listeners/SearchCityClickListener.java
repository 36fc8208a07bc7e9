/*
 * Forwards a tap on a search result row to the adapter's item listener, passing the row position
 * fixed when the listener was made.
 */
package app.ui.home.listeners;

import android.view.View;

import com.solvetix.qing.zhun.ui.home.SearchCityResultAdapter;

public class SearchCityClickListener implements View.OnClickListener {
    public final SearchCityResultAdapter adapter;
    public final int position;

    public SearchCityClickListener(SearchCityResultAdapter searchCityResultAdapter, int i) {
        this.adapter = searchCityResultAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        // The listener is read when the tap happens; while none is set, taps are ignored.
        SearchCityResultAdapter.SearchCityResultListener searchCityResultListener = this.adapter.onItemClickListener;
        if (searchCityResultListener != null) {
            searchCityResultListener.onItemClick(this.position);
        }
    }
}
