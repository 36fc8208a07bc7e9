package app.adapter;

import com.solvetix.qing.zhun.adapter.LunarGridAdapter;
import com.solvetix.qing.zhun.adapter.LunarPageAdapter;

/**
 * Holds the page adapter so grid callbacks can reach it. It adds no behaviour of its own.
 */
public class PageAdapterHolder implements LunarGridAdapter.GridCallback {
    public final LunarPageAdapter adapter;

    public PageAdapterHolder(LunarPageAdapter adapter) {
        this.adapter = adapter;
    }
}
