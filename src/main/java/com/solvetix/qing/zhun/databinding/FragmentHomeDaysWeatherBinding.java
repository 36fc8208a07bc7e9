/*
 * Holds the icon, list, title and container views of the days-weather layout, and inflates that
 * layout through DataBindingUtil's default component.
 */
package com.solvetix.qing.zhun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvetix.qing.zhun.R;

public abstract class FragmentHomeDaysWeatherBinding extends ViewDataBinding {
  /**
   * Assigned once, to 0, in the static block when the class loads.
   */
  public static final int DEFAULT_TAG;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout container;

  /** The list under the name HomeDaysWeatherSetupTask uses. */
  @NonNull
  public final RecyclerView chartView;

  static {
    DEFAULT_TAG = 0;
  }

  public FragmentHomeDaysWeatherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconView, RecyclerView listView, TextView titleView,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.listView = listView;
    this.titleView = titleView;
    this.container = container;
    // chartView and listView are the same RecyclerView under two names, so code using either name
    // reaches one list.
    this.chartView = listView;
  }

  /**
   * attachToRoot follows the LayoutInflater rule: when it is true and root is non-null, the
   * inflated view is added to root.
   */
  @NonNull
  public static FragmentHomeDaysWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentHomeDaysWeatherBinding>inflateInternal(inflater, R.layout.fragment_home_days_weather, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
