/*
 * Declares thirteen views of layout_life_service. They are date, temperature and festival texts, a
 * lunar date with yiText and jiText, and a dressing block of an icon and three texts. The rest are
 * two plain Views and a RecyclerView. The only factory is an inflate that needs a parent. Each
 * view is stored once in a final field, and nothing here sets text, listeners or list contents.
 */
package com.solvetix.qing.zhun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvetix.qing.zhun.R;

public abstract class LayoutLifeServiceBinding extends ViewDataBinding {
    @NonNull
    public final TextView dateText;

    /**
     * detailsView and lunarView are plain Views, giving callers only View methods such as
     * setOnClickListener.
     */
    @NonNull
    public final View detailsView;

    @NonNull
    public final TextView dressingDescText;

    @NonNull
    public final ImageView dressingIcon;

    @NonNull
    public final TextView dressingTipText;

    @NonNull
    public final TextView dressingTitleText;

    @NonNull
    public final TextView festivalText;

    @NonNull
    public final TextView jiText;

    @NonNull
    public final TextView lunarDateText;

    @NonNull
    public final View lunarView;

    /**
     * The binding gives the list no adapter, so it shows no items until a caller sets one.
     */
    @NonNull
    public final RecyclerView serviceList;

    @NonNull
    public final TextView temperatureText;

    @NonNull
    public final TextView yiText;

    public LayoutLifeServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView dateText,
            View detailsView,
            TextView dressingDescText,
            ImageView dressingIcon,
            TextView dressingTipText,
            TextView dressingTitleText,
            TextView festivalText,
            TextView jiText,
            TextView lunarDateText,
            View lunarView,
            RecyclerView serviceList,
            TextView temperatureText,
            TextView yiText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateText = dateText;
        this.detailsView = detailsView;
        this.dressingDescText = dressingDescText;
        this.dressingIcon = dressingIcon;
        this.dressingTipText = dressingTipText;
        this.dressingTitleText = dressingTitleText;
        this.festivalText = festivalText;
        this.jiText = jiText;
        this.lunarDateText = lunarDateText;
        this.lunarView = lunarView;
        this.serviceList = serviceList;
        this.temperatureText = temperatureText;
        this.yiText = yiText;
    }

    /**
     * Needs a non-null parent; with attachToRoot false, the parent only lends layout parameters
     * and the caller adds the view itself.
     */
    @NonNull
    public static LayoutLifeServiceBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutLifeServiceBinding>inflateInternal(inflater, R.layout.layout_life_service, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
