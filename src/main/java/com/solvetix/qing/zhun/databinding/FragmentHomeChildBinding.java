/*
 * Holds the views of a home-page layout as final fields for a binding subclass, along with the
 * @Bindable view-model field that the subclass's setVariable writes. The constructor stores each
 * view it is given under one name, then assigns the same objects again under a second set of
 * names; flAd1 and leftSelector, for example, are one FrameLayout. Code written against either
 * name reaches the same view, so the two assignments for a view must change together.
 */
package com.solvetix.qing.zhun.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.solvetix.qing.zhun.ui.home.HomeFragmentChildViewModel;
import com.solvetix.qing.zhun.widget.HomeChildAirView;
import com.solvetix.qing.zhun.widget.LifeServiceView;
import com.solvetix.qing.zhun.widget.MarqueTextView;
import com.solvetix.qing.zhun.widget.RealtimeView;
import com.solvetix.qing.zhun.widget.RealtimeWeather;
import com.solvetix.qing.zhun.widget.SmallFeedView;
import com.solvetix.qing.zhun.widget.SunTimeView;
import com.solvetix.qing.zhun.widget.SwitchOption;
import com.solvetix.qing.zhun.widget.WeatherCard;

public abstract class FragmentHomeChildBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setVariable and read at the start of each executeBindings pass; it
   * is null until a view model is set.
   */
  @Bindable
  public HomeFragmentChildViewModel mViewModel;

  @NonNull
  public final Button refreshButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout leftSelector;

  @NonNull
  public final FrameLayout rightSelector;

  @NonNull
  public final FrameLayout alertFrame;

  @NonNull
  public final FrameLayout cardFrame;

  @NonNull
  public final FrameLayout dotFrame;

  @NonNull
  public final FrameLayout bannerFrame;

  @NonNull
  public final HomeChildAirView airView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LifeServiceView lifeServiceView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RealtimeView realtimeView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RealtimeWeather realtimeWeather;

  @NonNull
  public final SwitchOption switchOption;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final SunTimeView sunTimeView;

  @NonNull
  public final MarqueTextView marqueeText;

  @NonNull
  public final TextView leftTab;

  @NonNull
  public final TextView rightTab;

  @NonNull
  public final LinearLayout leftLinear;

  @NonNull
  public final LinearLayout rightLinear;

  @NonNull
  public final WeatherCard weatherCardOne;

  @NonNull
  public final WeatherCard weatherCardTwo;

  /** The names HomeChildFragment and its listeners use for the views above. */
  @NonNull
  public final FrameLayout flAd1;

  @NonNull
  public final FrameLayout flAd2;

  @NonNull
  public final FrameLayout flAd3;

  @NonNull
  public final FrameLayout flAd4;

  @NonNull
  public final FrameLayout layoutWeekForecast;

  @NonNull
  public final FrameLayout layoutTodayForecast;

  @NonNull
  public final ConstraintLayout layoutMiddleCard;

  @NonNull
  public final RealtimeWeather weatherInfoView;

  @NonNull
  public final Button tvAnimSwitch;

  @NonNull
  public final LottieAnimationView lottieWeather;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LifeServiceView lifeIndexView;

  @NonNull
  public final RecyclerView rvHours;

  @NonNull
  public final WeatherCard todayWeatherView;

  @NonNull
  public final WeatherCard tomorrowWeatherView;

  @NonNull
  public final SunTimeView sunView;

  @NonNull
  public final HomeChildAirView airQualityView;

  @NonNull
  public final MarqueTextView tvHourDescription;

  /**
   * Parameter order must match the argument order in FragmentHomeChildBindingImpl's constructor,
   * where each view is cast from a fixed slot. Two swapped parameters of the same type would still
   * compile and would bind the wrong view.
   */
  public FragmentHomeChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button refreshButton, ConstraintLayout rootLayout, FrameLayout leftSelector,
      FrameLayout rightSelector, FrameLayout alertFrame, FrameLayout cardFrame,
      FrameLayout dotFrame, FrameLayout bannerFrame, HomeChildAirView airView,
      LottieAnimationView animationView, LifeServiceView lifeServiceView,
      NestedScrollView scrollView, RealtimeView realtimeView, RecyclerView recyclerView,
      RealtimeWeather realtimeWeather, SwitchOption switchOption, SwipeRefreshLayout refreshLayout,
      SunTimeView sunTimeView, MarqueTextView marqueeText, TextView leftTab, TextView rightTab,
      SmallFeedView marqueeText1, TextView leftTab1, LinearLayout leftLinear,
      LinearLayout leftLinear1, LinearLayout rightLinear, WeatherCard weatherCardOne,
      WeatherCard weatherCardTwo) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshButton = refreshButton;
    this.rootLayout = rootLayout;
    this.leftSelector = leftSelector;
    this.rightSelector = rightSelector;
    this.alertFrame = alertFrame;
    this.cardFrame = cardFrame;
    this.dotFrame = dotFrame;
    this.bannerFrame = bannerFrame;
    this.airView = airView;
    this.animationView = animationView;
    this.lifeServiceView = lifeServiceView;
    this.scrollView = scrollView;
    this.realtimeView = realtimeView;
    this.recyclerView = recyclerView;
    this.realtimeWeather = realtimeWeather;
    this.switchOption = switchOption;
    this.refreshLayout = refreshLayout;
    this.sunTimeView = sunTimeView;
    this.marqueeText = marqueeText;
    this.leftTab = leftTab;
    this.rightTab = rightTab;
    this.leftLinear = leftLinear;
    this.rightLinear = rightLinear;
    this.weatherCardOne = weatherCardOne;
    this.weatherCardTwo = weatherCardTwo;
    // The second names refer to the same objects, not copies: flAd1 through flAd4 are
    // leftSelector, rightSelector, alertFrame and cardFrame.
    this.flAd1 = leftSelector;
    this.flAd2 = rightSelector;
    this.flAd3 = alertFrame;
    this.flAd4 = cardFrame;
    // Going by the subclass's slots, layoutWeekForecast and dotFrame are the flContent view, and
    // layoutTodayForecast and bannerFrame are the fl_content_today view.
    this.layoutWeekForecast = dotFrame;
    this.layoutTodayForecast = bannerFrame;
    // layoutMiddleCard and rootLayout are one ConstraintLayout, slot 15 (layout_middle_card) in
    // the subclass. It is not the root of the tree, which the subclass holds as mboundView0.
    this.layoutMiddleCard = rootLayout;
    this.weatherInfoView = realtimeWeather;
    // tvAnimSwitch and refreshButton are the same Button, the btn_anim_switch view in slot 12.
    this.tvAnimSwitch = refreshButton;
    this.lottieWeather = animationView;
    this.swipeRefresh = refreshLayout;
    this.lifeIndexView = lifeServiceView;
    // rvHours and recyclerView are the same RecyclerView, slot 13.
    this.rvHours = recyclerView;
    this.todayWeatherView = weatherCardOne;
    this.tomorrowWeatherView = weatherCardTwo;
    this.sunView = sunTimeView;
    this.airQualityView = airView;
    // tvHourDescription and marqueeText are the same MarqueTextView, slot 9, the
    // tv_hour_description view.
    this.tvHourDescription = marqueeText;
  }
}
