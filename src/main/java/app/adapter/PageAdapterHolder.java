package app.adapter;

import com.solvetix.qing.zhun.adapter.LunarGridAdapter;
import com.solvetix.qing.zhun.adapter.LunarPageAdapter;

/**
 * Holds the page adapter so grid callbacks can reach it; forwards a tapped day to it.
 */
public class PageAdapterHolder implements LunarGridAdapter.GridCallback {
    public final LunarPageAdapter adapter;

    public PageAdapterHolder(LunarPageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onDayClick(int page, int year, int month, int day) {
        this.adapter.onDayClick(page, year, month, day);
    }
}
