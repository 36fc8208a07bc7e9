/*
 * Picks the concrete binding class for each data-binding layout of this module and checks that an
 * inflated view really carries that layout. INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout resource
 * id into a local id from 1 to 66. The two getDataBinder overloads switch on that local id,
 * compare the root view's tag with the layout's expected tag string, and construct the binding;
 * both return null for resource ids the table lacks. getLayoutId goes the other way, from a tag
 * string back to a resource id through InnerLayoutIdLookup, and convertBrIdToString maps binding
 * variable ids to names through InnerBrLookup. All three tables are filled in static initialisers
 * when their class loads, and the shown methods only read them.
 */
package com.solvetix.qing.zhun;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvetix.qing.zhun.databinding.Activity15DaysBindingImpl;
import com.solvetix.qing.zhun.databinding.ActivityAboutUsBindingImpl;
import com.solvetix.qing.zhun.databinding.ActivityAddCityBindingImpl;
import com.solvetix.qing.zhun.databinding.ActivityAirQualityDetailsBindingImpl;
import com.solvetix.qing.zhun.databinding.ActivityAirQualityRankBindingImpl;
import com.solvetix.qing.zhun.databinding.ActivityAppWidgetBindingImpl;
import com.solvetix.qing.zhun.databinding.ActivityChooseCityBindingImpl;
import com.solvetix.qing.zhun.databinding.ActivityDaysWeatherDetailsBindingImpl;
import com.solvetix.qing.zhun.databinding.ActivityLifeServiceDetailsBindingImpl;
import com.solvetix.qing.zhun.databinding.ActivityLunarBindingImpl;
import com.solvetix.qing.zhun.databinding.ActivityMainBindingImpl;
import com.solvetix.qing.zhun.databinding.ActivityMapChooseAddressBindingImpl;
import com.solvetix.qing.zhun.databinding.ActivityNotifyChooseCityBindingImpl;
import com.solvetix.qing.zhun.databinding.ActivityNotifyTimeBindingImpl;
import com.solvetix.qing.zhun.databinding.ActivityPhotoChooseBindingImpl;
import com.solvetix.qing.zhun.databinding.ActivityRainAndSnowBindingImpl;
import com.solvetix.qing.zhun.databinding.ActivityRealTimeDetails2BindingImpl;
import com.solvetix.qing.zhun.databinding.ActivityRealTimeDetailsBindingImpl;
import com.solvetix.qing.zhun.databinding.ActivitySearchCityBindingImpl;
import com.solvetix.qing.zhun.databinding.ActivitySuggestionBindingImpl;
import com.solvetix.qing.zhun.databinding.ActivityWidgetTutorialBindingImpl;
import com.solvetix.qing.zhun.databinding.DialogAppStartBindingImpl;
import com.solvetix.qing.zhun.databinding.DialogAppStartExitBindingImpl;
import com.solvetix.qing.zhun.databinding.DialogHomeExitBindingImpl;
import com.solvetix.qing.zhun.databinding.DialogLocationPermissionTipBindingImpl;
import com.solvetix.qing.zhun.databinding.DialogLunarSelectTimeBindingImpl;
import com.solvetix.qing.zhun.databinding.FragmentAddCityList2BindingImpl;
import com.solvetix.qing.zhun.databinding.FragmentAddCityListBindingImpl;
import com.solvetix.qing.zhun.databinding.FragmentAirQualityBindingImpl;
import com.solvetix.qing.zhun.databinding.FragmentChooseNotifyCityBindingImpl;
import com.solvetix.qing.zhun.databinding.FragmentDays40BindingImpl;
import com.solvetix.qing.zhun.databinding.FragmentDaysWeather2BindingImpl;
import com.solvetix.qing.zhun.databinding.FragmentDaysWeatherBindingImpl;
import com.solvetix.qing.zhun.databinding.FragmentDaysWeatherChildBindingImpl;
import com.solvetix.qing.zhun.databinding.FragmentDaysWeatherDetailsChildBindingImpl;
import com.solvetix.qing.zhun.databinding.FragmentHome3BindingImpl;
import com.solvetix.qing.zhun.databinding.FragmentHomeBindingImpl;
import com.solvetix.qing.zhun.databinding.FragmentHomeChild2BindingImpl;
import com.solvetix.qing.zhun.databinding.FragmentHomeChild3BindingImpl;
import com.solvetix.qing.zhun.databinding.FragmentHomeChildBindingImpl;
import com.solvetix.qing.zhun.databinding.FragmentHomeDaysWeatherBindingImpl;
import com.solvetix.qing.zhun.databinding.FragmentLifeServiceDetailsChildBindingImpl;
import com.solvetix.qing.zhun.databinding.FragmentMineBindingImpl;
import com.solvetix.qing.zhun.databinding.FragmentMyWeatherBindingImpl;
import com.solvetix.qing.zhun.databinding.FragmentSettingBindingImpl;
import com.solvetix.qing.zhun.databinding.LayoutCurrentDayViewBindingImpl;
import com.solvetix.qing.zhun.databinding.LayoutDays40ChartBindingImpl;
import com.solvetix.qing.zhun.databinding.LayoutHomeChildAirViewBindingImpl;
import com.solvetix.qing.zhun.databinding.LayoutHomeNowWeatherBindingImpl;
import com.solvetix.qing.zhun.databinding.LayoutLifeServiceBindingImpl;
import com.solvetix.qing.zhun.databinding.LayoutRainfallForecastBindingImpl;
import com.solvetix.qing.zhun.databinding.LayoutRealtimeAirBindingImpl;
import com.solvetix.qing.zhun.databinding.LayoutRealtimeDataBindingImpl;
import com.solvetix.qing.zhun.databinding.LayoutRealtimeWeatherBindingImpl;
import com.solvetix.qing.zhun.databinding.LayoutSunTimeBindingImpl;
import com.solvetix.qing.zhun.databinding.LayoutWeatherCardBindingImpl;
import com.solvetix.qing.zhun.databinding.ListitemAirChartBindingImpl;
import com.solvetix.qing.zhun.databinding.ListitemAppWidgetBindingImpl;
import com.solvetix.qing.zhun.databinding.ListitemChooseNotifyCityBindingImpl;
import com.solvetix.qing.zhun.databinding.ListitemCityInfoBindingImpl;
import com.solvetix.qing.zhun.databinding.ListitemHomeDaysWeatherTableBindingImpl;
import com.solvetix.qing.zhun.databinding.ListitemHomeHoursWeatherBindingImpl;
import com.solvetix.qing.zhun.databinding.ListitemLunarBindingImpl;
import com.solvetix.qing.zhun.databinding.PageitemLunarBindingImpl;
import com.solvetix.qing.zhun.databinding.PopAirDescriptionBindingImpl;
import com.solvetix.qing.zhun.databinding.TabitemDaysWeatherDateListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every method reads the static tables, so separate instances behave
 * alike. Four places describe the same 66 layouts and have to be changed together: the constants,
 * INTERNAL_LAYOUT_ID_LOOKUP, the switch cases and InnerLayoutIdLookup. A layout left out of
 * INTERNAL_LAYOUT_ID_LOOKUP or out of the switch makes getDataBinder return null for it. One left
 * out of InnerLayoutIdLookup makes getLayoutId return 0 for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, and getDataBinder
   * reads 0 as "not a layout of this module". A constant set to 0 would make its layout
   * unreachable. Each value only has to be unique and match its switch case; the numbering follows
   * the alphabetical order of the layout names.
   */
  private static final int LAYOUT_ACTIVITY15DAYS = 1;

  private static final int LAYOUT_ACTIVITYABOUTUS = 2;

  private static final int LAYOUT_ACTIVITYADDCITY = 3;

  private static final int LAYOUT_ACTIVITYAIRQUALITYDETAILS = 4;

  private static final int LAYOUT_ACTIVITYAIRQUALITYRANK = 5;

  private static final int LAYOUT_ACTIVITYAPPWIDGET = 6;

  private static final int LAYOUT_ACTIVITYCHOOSECITY = 7;

  private static final int LAYOUT_ACTIVITYDAYSWEATHERDETAILS = 8;

  private static final int LAYOUT_ACTIVITYLIFESERVICEDETAILS = 9;

  private static final int LAYOUT_ACTIVITYLUNAR = 10;

  /**
   * R.layout.activity_main is stored under this value, so looking up that resource id yields 11
   * and selects the ActivityMainBindingImpl case.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 11;

  private static final int LAYOUT_ACTIVITYMAPCHOOSEADDRESS = 12;

  private static final int LAYOUT_ACTIVITYNOTIFYCHOOSECITY = 13;

  private static final int LAYOUT_ACTIVITYNOTIFYTIME = 14;

  private static final int LAYOUT_ACTIVITYPHOTOCHOOSE = 15;

  private static final int LAYOUT_ACTIVITYRAINANDSNOW = 16;

  private static final int LAYOUT_ACTIVITYREALTIMEDETAILS = 17;

  /**
   * A trailing digit in a layout name is kept in the constant, so activity_real_time_details and
   * activity_real_time_details_2 get separate ids, 17 and 18, and separate binding classes.
   */
  private static final int LAYOUT_ACTIVITYREALTIMEDETAILS2 = 18;

  private static final int LAYOUT_ACTIVITYSEARCHCITY = 19;

  private static final int LAYOUT_ACTIVITYSUGGESTION = 20;

  private static final int LAYOUT_ACTIVITYWIDGETTUTORIAL = 21;

  /**
   * Ids 22 to 26 cover the dialog_ layouts; the grouping comes only from name order, and no code
   * depends on it.
   */
  private static final int LAYOUT_DIALOGAPPSTART = 22;

  private static final int LAYOUT_DIALOGAPPSTARTEXIT = 23;

  private static final int LAYOUT_DIALOGHOMEEXIT = 24;

  private static final int LAYOUT_DIALOGLOCATIONPERMISSIONTIP = 25;

  private static final int LAYOUT_DIALOGLUNARSELECTTIME = 26;

  /**
   * Ids 27 to 45 are the fragment_ layouts, 46 to 56 the layout_ ones, and 57 to 66 the listitem_,
   * pageitem_, pop_ and tabitem_ layouts.
   */
  private static final int LAYOUT_FRAGMENTADDCITYLIST = 27;

  private static final int LAYOUT_FRAGMENTADDCITYLIST2 = 28;

  private static final int LAYOUT_FRAGMENTAIRQUALITY = 29;

  private static final int LAYOUT_FRAGMENTCHOOSENOTIFYCITY = 30;

  private static final int LAYOUT_FRAGMENTDAYS40 = 31;

  private static final int LAYOUT_FRAGMENTDAYSWEATHER = 32;

  private static final int LAYOUT_FRAGMENTDAYSWEATHER2 = 33;

  private static final int LAYOUT_FRAGMENTDAYSWEATHERCHILD = 34;

  private static final int LAYOUT_FRAGMENTDAYSWEATHERDETAILSCHILD = 35;

  private static final int LAYOUT_FRAGMENTHOME = 36;

  private static final int LAYOUT_FRAGMENTHOME3 = 37;

  private static final int LAYOUT_FRAGMENTHOMECHILD = 38;

  private static final int LAYOUT_FRAGMENTHOMECHILD2 = 39;

  private static final int LAYOUT_FRAGMENTHOMECHILD3 = 40;

  private static final int LAYOUT_FRAGMENTHOMEDAYSWEATHER = 41;

  private static final int LAYOUT_FRAGMENTLIFESERVICEDETAILSCHILD = 42;

  private static final int LAYOUT_FRAGMENTMINE = 43;

  private static final int LAYOUT_FRAGMENTMYWEATHER = 44;

  private static final int LAYOUT_FRAGMENTSETTING = 45;

  private static final int LAYOUT_LAYOUTCURRENTDAYVIEW = 46;

  private static final int LAYOUT_LAYOUTDAYS40CHART = 47;

  private static final int LAYOUT_LAYOUTHOMECHILDAIRVIEW = 48;

  /**
   * One of seven layouts (ids 49 to 54 and 56) whose bindings are built from a View array. The
   * single-view overload wraps the view in a one-element array for these, and only these seven
   * have cases in the array overload of getDataBinder.
   */
  private static final int LAYOUT_LAYOUTHOMENOWWEATHER = 49;

  private static final int LAYOUT_LAYOUTLIFESERVICE = 50;

  private static final int LAYOUT_LAYOUTRAINFALLFORECAST = 51;

  private static final int LAYOUT_LAYOUTREALTIMEAIR = 52;

  private static final int LAYOUT_LAYOUTREALTIMEDATA = 53;

  private static final int LAYOUT_LAYOUTREALTIMEWEATHER = 54;

  /**
   * layout_sun_time sits inside that range but its binding takes a single View, so it has no case
   * in the array overload; asking that overload for it returns null instead of a binding.
   */
  private static final int LAYOUT_LAYOUTSUNTIME = 55;

  private static final int LAYOUT_LAYOUTWEATHERCARD = 56;

  private static final int LAYOUT_LISTITEMAIRCHART = 57;

  private static final int LAYOUT_LISTITEMAPPWIDGET = 58;

  private static final int LAYOUT_LISTITEMCHOOSENOTIFYCITY = 59;

  private static final int LAYOUT_LISTITEMCITYINFO = 60;

  private static final int LAYOUT_LISTITEMHOMEDAYSWEATHERTABLE = 61;

  private static final int LAYOUT_LISTITEMHOMEHOURSWEATHER = 62;

  private static final int LAYOUT_LISTITEMLUNAR = 63;

  private static final int LAYOUT_PAGEITEMLUNAR = 64;

  private static final int LAYOUT_POPAIRDESCRIPTION = 65;

  /**
   * The highest id, 66, equals the number of layouts and the initial capacity of both lookup
   * tables. Adding a layout means a new constant here, a put in INTERNAL_LAYOUT_ID_LOOKUP, a case
   * in getDataBinder and a put in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_TABITEMDAYSWEATHERDATELIST = 66;

  // Maps layout resource ids to the local ids used by the switches below.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(66);

  static {
    // Keys are R.layout resource ids and values are the local ids above. SparseIntArray keeps its
    // keys sorted and finds them by binary search. The capacity of 66 matches the 66 puts, so the
    // backing arrays do not need to grow while this block runs.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_15_days, LAYOUT_ACTIVITY15DAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_city, LAYOUT_ACTIVITYADDCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_air_quality_details, LAYOUT_ACTIVITYAIRQUALITYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_air_quality_rank, LAYOUT_ACTIVITYAIRQUALITYRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_widget, LAYOUT_ACTIVITYAPPWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_city, LAYOUT_ACTIVITYCHOOSECITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_days_weather_details, LAYOUT_ACTIVITYDAYSWEATHERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_life_service_details, LAYOUT_ACTIVITYLIFESERVICEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lunar, LAYOUT_ACTIVITYLUNAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map_choose_address, LAYOUT_ACTIVITYMAPCHOOSEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notify_choose_city, LAYOUT_ACTIVITYNOTIFYCHOOSECITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notify_time, LAYOUT_ACTIVITYNOTIFYTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_choose, LAYOUT_ACTIVITYPHOTOCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rain_and_snow, LAYOUT_ACTIVITYRAINANDSNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real_time_details, LAYOUT_ACTIVITYREALTIMEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real_time_details_2, LAYOUT_ACTIVITYREALTIMEDETAILS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_city, LAYOUT_ACTIVITYSEARCHCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_suggestion, LAYOUT_ACTIVITYSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_widget_tutorial, LAYOUT_ACTIVITYWIDGETTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_start, LAYOUT_DIALOGAPPSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_start_exit, LAYOUT_DIALOGAPPSTARTEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_exit, LAYOUT_DIALOGHOMEEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_location_permission_tip, LAYOUT_DIALOGLOCATIONPERMISSIONTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lunar_select_time, LAYOUT_DIALOGLUNARSELECTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_city_list, LAYOUT_FRAGMENTADDCITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_city_list_2, LAYOUT_FRAGMENTADDCITYLIST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_air_quality, LAYOUT_FRAGMENTAIRQUALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_notify_city, LAYOUT_FRAGMENTCHOOSENOTIFYCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_days_40, LAYOUT_FRAGMENTDAYS40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_days_weather, LAYOUT_FRAGMENTDAYSWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_days_weather_2, LAYOUT_FRAGMENTDAYSWEATHER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_days_weather_child, LAYOUT_FRAGMENTDAYSWEATHERCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_days_weather_details_child, LAYOUT_FRAGMENTDAYSWEATHERDETAILSCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_3, LAYOUT_FRAGMENTHOME3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_child, LAYOUT_FRAGMENTHOMECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_child_2, LAYOUT_FRAGMENTHOMECHILD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_child_3, LAYOUT_FRAGMENTHOMECHILD3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_days_weather, LAYOUT_FRAGMENTHOMEDAYSWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_life_service_details_child, LAYOUT_FRAGMENTLIFESERVICEDETAILSCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_weather, LAYOUT_FRAGMENTMYWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_current_day_view, LAYOUT_LAYOUTCURRENTDAYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_days_40_chart, LAYOUT_LAYOUTDAYS40CHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_child_air_view, LAYOUT_LAYOUTHOMECHILDAIRVIEW);
    // Entries for the seven array-built layouts are stored exactly like the others; which
    // constructor applies is decided only in the switches of getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_now_weather, LAYOUT_LAYOUTHOMENOWWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_life_service, LAYOUT_LAYOUTLIFESERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rainfall_forecast, LAYOUT_LAYOUTRAINFALLFORECAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_realtime_air, LAYOUT_LAYOUTREALTIMEAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_realtime_data, LAYOUT_LAYOUTREALTIMEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_realtime_weather, LAYOUT_LAYOUTREALTIMEWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sun_time, LAYOUT_LAYOUTSUNTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_weather_card, LAYOUT_LAYOUTWEATHERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_air_chart, LAYOUT_LISTITEMAIRCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_app_widget, LAYOUT_LISTITEMAPPWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_choose_notify_city, LAYOUT_LISTITEMCHOOSENOTIFYCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_city_info, LAYOUT_LISTITEMCITYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_home_days_weather_table, LAYOUT_LISTITEMHOMEDAYSWEATHERTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_home_hours_weather, LAYOUT_LISTITEMHOMEHOURSWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_lunar, LAYOUT_LISTITEMLUNAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pageitem_lunar, LAYOUT_PAGEITEMLUNAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_air_description, LAYOUT_POPAIRDESCRIPTION);
    // Last of the 66 entries. A resource id never put here reads back as 0 and sends getDataBinder
    // straight to its null return.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tabitem_days_weather_date_list, LAYOUT_TABITEMDAYSWEATHERDATELIST);
  }

  /**
   * Lists the mappers of the modules this one depends on: the base adapters of the data binding
   * library and com.calsalix.basemvvm. The runtime asks them about layouts this mapper does not know,
   * which is why getDataBinder returns null for those instead of failing.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for exactly the two mappers added below. The list and both mapper objects are created
    // anew on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.calsalix.basemvvm.DataBinderMapperImpl());
    // Each caller receives its own mutable ArrayList, so changing it has no effect on later calls.
    return result;
  }

  /**
   * Builds the binding for one root view. The resource id is mapped to a local id; when it has
   * one, the view's tag must be non-null and equal that layout's tag string, or the call throws.
   * Example: R.layout.fragment_mine maps to 43, so the tag must read "layout/fragment_mine_0", and
   * the result is a new FragmentMineBindingImpl over this component and view. A resource id with
   * no local id gets null rather than an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Resource ids never put in the table come back as 0, the default of SparseIntArray.get.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive local ids belong to this module; any other id skips to the final null.
    if(localizedLayoutId > 0) {
      // view must not be null; getTag is called on it without a check.
      final Object tag = view.getTag();
      // A view inflated without a tag cannot be matched to a layout, so this is a hard error
      // rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local id from 1 to 66 has a case here, and every case either returns or throws, so
      // for a known layout control never reaches the final return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITY15DAYS: {
          // Calling equals on the literal lets a tag of any type be compared without a cast or a
          // null risk. Anything other than this exact String, such as another layout's tag, falls
          // to the throw below.
          if ("layout/activity_15_days_0".equals(tag)) {
            return new Activity15DaysBindingImpl(component, view);
          }
          // The message names the expected layout and the received tag, which shows when a view of
          // one layout was passed together with another layout's id.
          throw new IllegalArgumentException("The tag for activity_15_days is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYABOUTUS: {
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDCITY: {
          if ("layout/activity_add_city_0".equals(tag)) {
            return new ActivityAddCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAIRQUALITYDETAILS: {
          if ("layout/activity_air_quality_details_0".equals(tag)) {
            return new ActivityAirQualityDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_air_quality_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAIRQUALITYRANK: {
          if ("layout/activity_air_quality_rank_0".equals(tag)) {
            return new ActivityAirQualityRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_air_quality_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPWIDGET: {
          if ("layout/activity_app_widget_0".equals(tag)) {
            return new ActivityAppWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSECITY: {
          if ("layout/activity_choose_city_0".equals(tag)) {
            return new ActivityChooseCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDAYSWEATHERDETAILS: {
          if ("layout/activity_days_weather_details_0".equals(tag)) {
            return new ActivityDaysWeatherDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_days_weather_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIFESERVICEDETAILS: {
          if ("layout/activity_life_service_details_0".equals(tag)) {
            return new ActivityLifeServiceDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_life_service_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLUNAR: {
          if ("layout/activity_lunar_0".equals(tag)) {
            return new ActivityLunarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lunar is invalid. Received: " + tag);
        }
        // Example trace: getDataBinder(component, root, R.layout.activity_main) finds 11 and lands
        // here. A root tagged "layout/activity_main_0" gets an ActivityMainBindingImpl, while one
        // tagged "layout/fragment_home_0" throws with that tag in the message.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAPCHOOSEADDRESS: {
          if ("layout/activity_map_choose_address_0".equals(tag)) {
            return new ActivityMapChooseAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map_choose_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFYCHOOSECITY: {
          if ("layout/activity_notify_choose_city_0".equals(tag)) {
            return new ActivityNotifyChooseCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notify_choose_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFYTIME: {
          if ("layout/activity_notify_time_0".equals(tag)) {
            return new ActivityNotifyTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notify_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOCHOOSE: {
          if ("layout/activity_photo_choose_0".equals(tag)) {
            return new ActivityPhotoChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRAINANDSNOW: {
          if ("layout/activity_rain_and_snow_0".equals(tag)) {
            return new ActivityRainAndSnowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rain_and_snow is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREALTIMEDETAILS: {
          if ("layout/activity_real_time_details_0".equals(tag)) {
            return new ActivityRealTimeDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_real_time_details is invalid. Received: " + tag);
        }
        // The numeric suffix sits inside the tag before the trailing "_0", so this case expects
        // "layout/activity_real_time_details_2_0" and rejects the tag accepted for local id 17.
        case  LAYOUT_ACTIVITYREALTIMEDETAILS2: {
          if ("layout/activity_real_time_details_2_0".equals(tag)) {
            return new ActivityRealTimeDetails2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_real_time_details_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHCITY: {
          if ("layout/activity_search_city_0".equals(tag)) {
            return new ActivitySearchCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUGGESTION: {
          if ("layout/activity_suggestion_0".equals(tag)) {
            return new ActivitySuggestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_suggestion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWIDGETTUTORIAL: {
          if ("layout/activity_widget_tutorial_0".equals(tag)) {
            return new ActivityWidgetTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_widget_tutorial is invalid. Received: " + tag);
        }
        // Dialog layouts go through the same tag check as activity layouts; the mapper has no
        // separate path for them.
        case  LAYOUT_DIALOGAPPSTART: {
          if ("layout/dialog_app_start_0".equals(tag)) {
            return new DialogAppStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_start is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPSTARTEXIT: {
          if ("layout/dialog_app_start_exit_0".equals(tag)) {
            return new DialogAppStartExitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_start_exit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHOMEEXIT: {
          if ("layout/dialog_home_exit_0".equals(tag)) {
            return new DialogHomeExitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_home_exit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOCATIONPERMISSIONTIP: {
          if ("layout/dialog_location_permission_tip_0".equals(tag)) {
            return new DialogLocationPermissionTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_location_permission_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLUNARSELECTTIME: {
          if ("layout/dialog_lunar_select_time_0".equals(tag)) {
            return new DialogLunarSelectTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_lunar_select_time is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDCITYLIST: {
          if ("layout/fragment_add_city_list_0".equals(tag)) {
            return new FragmentAddCityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_city_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDCITYLIST2: {
          if ("layout/fragment_add_city_list_2_0".equals(tag)) {
            return new FragmentAddCityList2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_city_list_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAIRQUALITY: {
          if ("layout/fragment_air_quality_0".equals(tag)) {
            return new FragmentAirQualityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_air_quality is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSENOTIFYCITY: {
          if ("layout/fragment_choose_notify_city_0".equals(tag)) {
            return new FragmentChooseNotifyCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_notify_city is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDAYS40: {
          if ("layout/fragment_days_40_0".equals(tag)) {
            return new FragmentDays40BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_days_40 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDAYSWEATHER: {
          if ("layout/fragment_days_weather_0".equals(tag)) {
            return new FragmentDaysWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_days_weather is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDAYSWEATHER2: {
          if ("layout/fragment_days_weather_2_0".equals(tag)) {
            return new FragmentDaysWeather2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_days_weather_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDAYSWEATHERCHILD: {
          if ("layout/fragment_days_weather_child_0".equals(tag)) {
            return new FragmentDaysWeatherChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_days_weather_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDAYSWEATHERDETAILSCHILD: {
          if ("layout/fragment_days_weather_details_child_0".equals(tag)) {
            return new FragmentDaysWeatherDetailsChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_days_weather_details_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME3: {
          if ("layout/fragment_home_3_0".equals(tag)) {
            return new FragmentHome3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMECHILD: {
          if ("layout/fragment_home_child_0".equals(tag)) {
            return new FragmentHomeChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMECHILD2: {
          if ("layout/fragment_home_child_2_0".equals(tag)) {
            return new FragmentHomeChild2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_child_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMECHILD3: {
          if ("layout/fragment_home_child_3_0".equals(tag)) {
            return new FragmentHomeChild3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_child_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEDAYSWEATHER: {
          if ("layout/fragment_home_days_weather_0".equals(tag)) {
            return new FragmentHomeDaysWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_days_weather is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIFESERVICEDETAILSCHILD: {
          if ("layout/fragment_life_service_details_child_0".equals(tag)) {
            return new FragmentLifeServiceDetailsChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_life_service_details_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYWEATHER: {
          if ("layout/fragment_my_weather_0".equals(tag)) {
            return new FragmentMyWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_weather is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCURRENTDAYVIEW: {
          if ("layout/layout_current_day_view_0".equals(tag)) {
            return new LayoutCurrentDayViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_current_day_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDAYS40CHART: {
          if ("layout/layout_days_40_chart_0".equals(tag)) {
            return new LayoutDays40ChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_days_40_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMECHILDAIRVIEW: {
          if ("layout/layout_home_child_air_view_0".equals(tag)) {
            return new LayoutHomeChildAirViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_child_air_view is invalid. Received: " + tag);
        }
        // From here on, cases for array-built bindings interleave with single-view ones; the
        // constructor call, not the case order, tells them apart.
        case  LAYOUT_LAYOUTHOMENOWWEATHER: {
          if ("layout/layout_home_now_weather_0".equals(tag)) {
            // This binding's constructor takes a View array, so the single root is wrapped in a
            // one-element array. The array overload reaches the same constructor with the caller's
            // array.
            return new LayoutHomeNowWeatherBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_home_now_weather is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLIFESERVICE: {
          if ("layout/layout_life_service_0".equals(tag)) {
            return new LayoutLifeServiceBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_life_service is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRAINFALLFORECAST: {
          if ("layout/layout_rainfall_forecast_0".equals(tag)) {
            return new LayoutRainfallForecastBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_rainfall_forecast is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREALTIMEAIR: {
          if ("layout/layout_realtime_air_0".equals(tag)) {
            return new LayoutRealtimeAirBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_realtime_air is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREALTIMEDATA: {
          if ("layout/layout_realtime_data_0".equals(tag)) {
            return new LayoutRealtimeDataBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_realtime_data is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREALTIMEWEATHER: {
          if ("layout/layout_realtime_weather_0".equals(tag)) {
            return new LayoutRealtimeWeatherBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_realtime_weather is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSUNTIME: {
          if ("layout/layout_sun_time_0".equals(tag)) {
            // Unlike its neighbours, this binding takes a single View, so it appears only in this
            // overload.
            return new LayoutSunTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_sun_time is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWEATHERCARD: {
          if ("layout/layout_weather_card_0".equals(tag)) {
            // Last of the seven array-built bindings; like the others, it also has a case in the
            // array overload.
            return new LayoutWeatherCardBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_weather_card is invalid. Received: " + tag);
        }
        // Item layouts are handled like any other root. Each call constructs a new binding object,
        // and nothing is cached here.
        case  LAYOUT_LISTITEMAIRCHART: {
          if ("layout/listitem_air_chart_0".equals(tag)) {
            return new ListitemAirChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_air_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMAPPWIDGET: {
          if ("layout/listitem_app_widget_0".equals(tag)) {
            return new ListitemAppWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_app_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCHOOSENOTIFYCITY: {
          if ("layout/listitem_choose_notify_city_0".equals(tag)) {
            return new ListitemChooseNotifyCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_choose_notify_city is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCITYINFO: {
          if ("layout/listitem_city_info_0".equals(tag)) {
            return new ListitemCityInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_city_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMHOMEDAYSWEATHERTABLE: {
          if ("layout/listitem_home_days_weather_table_0".equals(tag)) {
            return new ListitemHomeDaysWeatherTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_home_days_weather_table is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMHOMEHOURSWEATHER: {
          if ("layout/listitem_home_hours_weather_0".equals(tag)) {
            return new ListitemHomeHoursWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_home_hours_weather is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMLUNAR: {
          if ("layout/listitem_lunar_0".equals(tag)) {
            return new ListitemLunarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_lunar is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEITEMLUNAR: {
          if ("layout/pageitem_lunar_0".equals(tag)) {
            return new PageitemLunarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pageitem_lunar is invalid. Received: " + tag);
        }
        case  LAYOUT_POPAIRDESCRIPTION: {
          if ("layout/pop_air_description_0".equals(tag)) {
            return new PopAirDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_air_description is invalid. Received: " + tag);
        }
        case  LAYOUT_TABITEMDAYSWEATHERDATELIST: {
          if ("layout/tabitem_days_weather_date_list_0".equals(tag)) {
            return new TabitemDaysWeatherDateListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tabitem_days_weather_date_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for resource ids without a local id; the null tells the caller that this mapper
    // does not own the layout.
    return null;
  }

  /**
   * Builds a binding whose root is several views, which only the seven array-built layouts
   * support. Null or empty input yields null before any lookup. The local id is found as in the
   * single-view overload, and only the first view's tag is checked. A layout of this module
   * without an array constructor, such as layout_sun_time with local id 55, matches no case and
   * also yields null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] read below; an empty array is treated like an unknown layout, not as an
    // error.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload, so the rule that 0 means unknown holds here
    // too.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view is inspected, and the others are passed on unchecked. A null first
      // element would fail on getTag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only seven cases; the other 59 local ids have no case, so control falls out of the switch
      // to the null return.
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTHOMENOWWEATHER: {
          if ("layout/layout_home_now_weather_0".equals(tag)) {
            // The caller's array is handed over as it is, so every view in it reaches the binding.
            return new LayoutHomeNowWeatherBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_home_now_weather is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLIFESERVICE: {
          if ("layout/layout_life_service_0".equals(tag)) {
            return new LayoutLifeServiceBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_life_service is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRAINFALLFORECAST: {
          if ("layout/layout_rainfall_forecast_0".equals(tag)) {
            return new LayoutRainfallForecastBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_rainfall_forecast is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREALTIMEAIR: {
          if ("layout/layout_realtime_air_0".equals(tag)) {
            return new LayoutRealtimeAirBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_realtime_air is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREALTIMEDATA: {
          if ("layout/layout_realtime_data_0".equals(tag)) {
            return new LayoutRealtimeDataBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_realtime_data is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREALTIMEWEATHER: {
          if ("layout/layout_realtime_weather_0".equals(tag)) {
            return new LayoutRealtimeWeatherBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_realtime_weather is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWEATHERCARD: {
          if ("layout/layout_weather_card_0".equals(tag)) {
            return new LayoutWeatherCardBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_weather_card is invalid. Received: " + tag);
        }
      }
    }
    // Covers both unknown layouts and known ones without an array constructor; the result alone
    // cannot tell these two cases apart.
    return null;
  }

  /**
   * Reverse of the tag check: turns a tag string into its R.layout resource id, and returns 0 for
   * both null and unknown tags. Example: "layout/pop_air_description_0" yields
   * R.layout.pop_air_description. "layout/pop_air_description" without the suffix is not a key and
   * yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get would also return null for a null key here, since none was put, so this only
    // shortcuts to the same 0 result.
    if (tag == null) {
      return 0;
    }
    // Uses the String-keyed table, not INTERNAL_LAYOUT_ID_LOOKUP, which is keyed by resource id.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test has to come before unboxing; returning tmpVal directly when it is null would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name. Ids 0 to 26 have names; any other id, negative or
   * larger, gives null because SparseArray.get returns null for absent keys. Example: 16 gives
   * "mainActivityViewModel".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Ids run without gaps from 0 to 26, so the capacity of 27 matches the entries. After id 0, the
   * names are numbered in alphabetical order.
   */
  public static class InnerBrLookup {
    /**
     * Public and mutable, but the shown code only reads it after the static block has filled it.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(27);

    static {
      // Id 0 is "_all", which sorts ahead of every view-model name and is the only entry not
      // ending in ViewModel.
      sKeys.put(0, "_all");
      sKeys.put(1, "addCityListViewModel");
      sKeys.put(2, "addCityViewModel");
      sKeys.put(3, "airQualityDetailsViewModel");
      sKeys.put(4, "airQualityRankViewModel");
      sKeys.put(5, "airQualityViewModel");
      sKeys.put(6, "chooseCityViewModel");
      sKeys.put(7, "days15ViewModel");
      sKeys.put(8, "days40WeatherFragmentViewModel");
      sKeys.put(9, "daysWeatherChildViewModel");
      sKeys.put(10, "daysWeatherDetailsChildViewModel");
      sKeys.put(11, "daysWeatherViewModel");
      sKeys.put(12, "homeFragmentChildViewModel");
      sKeys.put(13, "homeFragmentViewModel");
      sKeys.put(14, "lifeServiceDetailsChildViewModel");
      sKeys.put(15, "lifeServiceDetailsViewModel");
      sKeys.put(16, "mainActivityViewModel");
      sKeys.put(17, "mapChooseAddressViewModel");
      sKeys.put(18, "mineFragmentViewModel");
      sKeys.put(19, "myWeatherViewModel");
      sKeys.put(20, "notifyChooseCityViewModel");
      sKeys.put(21, "notifyTimeViewModel");
      sKeys.put(22, "rainAndSnowViewModel");
      sKeys.put(23, "realTimeWeatherDetailsViewModel");
      sKeys.put(24, "searchCityViewModel");
      sKeys.put(25, "settingViewModel");
      // Last entry, id 26; convertBrIdToString returns null for 27 and above.
      sKeys.put(26, "suggestionViewModel");
    }
  }

  /**
   * Maps a tag string to its R.layout resource id, the inverse of the switch literals in
   * getDataBinder. Each key must equal the literal in its matching case character for character,
   * or getLayoutId and getDataBinder would disagree about the same view.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Keyed by the full tag String, with one entry for each of the 66 layouts.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(66);

    static {
      // Keys end in "_0", just like the tags the switches accept; a tag string absent from this
      // table makes getLayoutId return 0.
      sKeys.put("layout/activity_15_days_0", com.solvetix.qing.zhun.R.layout.activity_15_days);
      sKeys.put("layout/activity_about_us_0", com.solvetix.qing.zhun.R.layout.activity_about_us);
      sKeys.put("layout/activity_add_city_0", com.solvetix.qing.zhun.R.layout.activity_add_city);
      sKeys.put("layout/activity_air_quality_details_0", com.solvetix.qing.zhun.R.layout.activity_air_quality_details);
      sKeys.put("layout/activity_air_quality_rank_0", com.solvetix.qing.zhun.R.layout.activity_air_quality_rank);
      sKeys.put("layout/activity_app_widget_0", com.solvetix.qing.zhun.R.layout.activity_app_widget);
      sKeys.put("layout/activity_choose_city_0", com.solvetix.qing.zhun.R.layout.activity_choose_city);
      sKeys.put("layout/activity_days_weather_details_0", com.solvetix.qing.zhun.R.layout.activity_days_weather_details);
      sKeys.put("layout/activity_life_service_details_0", com.solvetix.qing.zhun.R.layout.activity_life_service_details);
      sKeys.put("layout/activity_lunar_0", com.solvetix.qing.zhun.R.layout.activity_lunar);
      sKeys.put("layout/activity_main_0", com.solvetix.qing.zhun.R.layout.activity_main);
      sKeys.put("layout/activity_map_choose_address_0", com.solvetix.qing.zhun.R.layout.activity_map_choose_address);
      sKeys.put("layout/activity_notify_choose_city_0", com.solvetix.qing.zhun.R.layout.activity_notify_choose_city);
      sKeys.put("layout/activity_notify_time_0", com.solvetix.qing.zhun.R.layout.activity_notify_time);
      sKeys.put("layout/activity_photo_choose_0", com.solvetix.qing.zhun.R.layout.activity_photo_choose);
      sKeys.put("layout/activity_rain_and_snow_0", com.solvetix.qing.zhun.R.layout.activity_rain_and_snow);
      sKeys.put("layout/activity_real_time_details_0", com.solvetix.qing.zhun.R.layout.activity_real_time_details);
      sKeys.put("layout/activity_real_time_details_2_0", com.solvetix.qing.zhun.R.layout.activity_real_time_details_2);
      sKeys.put("layout/activity_search_city_0", com.solvetix.qing.zhun.R.layout.activity_search_city);
      sKeys.put("layout/activity_suggestion_0", com.solvetix.qing.zhun.R.layout.activity_suggestion);
      sKeys.put("layout/activity_widget_tutorial_0", com.solvetix.qing.zhun.R.layout.activity_widget_tutorial);
      sKeys.put("layout/dialog_app_start_0", com.solvetix.qing.zhun.R.layout.dialog_app_start);
      sKeys.put("layout/dialog_app_start_exit_0", com.solvetix.qing.zhun.R.layout.dialog_app_start_exit);
      sKeys.put("layout/dialog_home_exit_0", com.solvetix.qing.zhun.R.layout.dialog_home_exit);
      sKeys.put("layout/dialog_location_permission_tip_0", com.solvetix.qing.zhun.R.layout.dialog_location_permission_tip);
      sKeys.put("layout/dialog_lunar_select_time_0", com.solvetix.qing.zhun.R.layout.dialog_lunar_select_time);
      sKeys.put("layout/fragment_add_city_list_0", com.solvetix.qing.zhun.R.layout.fragment_add_city_list);
      sKeys.put("layout/fragment_add_city_list_2_0", com.solvetix.qing.zhun.R.layout.fragment_add_city_list_2);
      sKeys.put("layout/fragment_air_quality_0", com.solvetix.qing.zhun.R.layout.fragment_air_quality);
      sKeys.put("layout/fragment_choose_notify_city_0", com.solvetix.qing.zhun.R.layout.fragment_choose_notify_city);
      sKeys.put("layout/fragment_days_40_0", com.solvetix.qing.zhun.R.layout.fragment_days_40);
      sKeys.put("layout/fragment_days_weather_0", com.solvetix.qing.zhun.R.layout.fragment_days_weather);
      sKeys.put("layout/fragment_days_weather_2_0", com.solvetix.qing.zhun.R.layout.fragment_days_weather_2);
      sKeys.put("layout/fragment_days_weather_child_0", com.solvetix.qing.zhun.R.layout.fragment_days_weather_child);
      sKeys.put("layout/fragment_days_weather_details_child_0", com.solvetix.qing.zhun.R.layout.fragment_days_weather_details_child);
      sKeys.put("layout/fragment_home_0", com.solvetix.qing.zhun.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_3_0", com.solvetix.qing.zhun.R.layout.fragment_home_3);
      sKeys.put("layout/fragment_home_child_0", com.solvetix.qing.zhun.R.layout.fragment_home_child);
      sKeys.put("layout/fragment_home_child_2_0", com.solvetix.qing.zhun.R.layout.fragment_home_child_2);
      sKeys.put("layout/fragment_home_child_3_0", com.solvetix.qing.zhun.R.layout.fragment_home_child_3);
      sKeys.put("layout/fragment_home_days_weather_0", com.solvetix.qing.zhun.R.layout.fragment_home_days_weather);
      sKeys.put("layout/fragment_life_service_details_child_0", com.solvetix.qing.zhun.R.layout.fragment_life_service_details_child);
      sKeys.put("layout/fragment_mine_0", com.solvetix.qing.zhun.R.layout.fragment_mine);
      sKeys.put("layout/fragment_my_weather_0", com.solvetix.qing.zhun.R.layout.fragment_my_weather);
      sKeys.put("layout/fragment_setting_0", com.solvetix.qing.zhun.R.layout.fragment_setting);
      sKeys.put("layout/layout_current_day_view_0", com.solvetix.qing.zhun.R.layout.layout_current_day_view);
      sKeys.put("layout/layout_days_40_chart_0", com.solvetix.qing.zhun.R.layout.layout_days_40_chart);
      sKeys.put("layout/layout_home_child_air_view_0", com.solvetix.qing.zhun.R.layout.layout_home_child_air_view);
      // Array-built layouts need no special entry here. getLayoutId only returns the resource id,
      // and the constructor is chosen later in getDataBinder.
      sKeys.put("layout/layout_home_now_weather_0", com.solvetix.qing.zhun.R.layout.layout_home_now_weather);
      sKeys.put("layout/layout_life_service_0", com.solvetix.qing.zhun.R.layout.layout_life_service);
      sKeys.put("layout/layout_rainfall_forecast_0", com.solvetix.qing.zhun.R.layout.layout_rainfall_forecast);
      sKeys.put("layout/layout_realtime_air_0", com.solvetix.qing.zhun.R.layout.layout_realtime_air);
      sKeys.put("layout/layout_realtime_data_0", com.solvetix.qing.zhun.R.layout.layout_realtime_data);
      sKeys.put("layout/layout_realtime_weather_0", com.solvetix.qing.zhun.R.layout.layout_realtime_weather);
      sKeys.put("layout/layout_sun_time_0", com.solvetix.qing.zhun.R.layout.layout_sun_time);
      sKeys.put("layout/layout_weather_card_0", com.solvetix.qing.zhun.R.layout.layout_weather_card);
      sKeys.put("layout/listitem_air_chart_0", com.solvetix.qing.zhun.R.layout.listitem_air_chart);
      sKeys.put("layout/listitem_app_widget_0", com.solvetix.qing.zhun.R.layout.listitem_app_widget);
      sKeys.put("layout/listitem_choose_notify_city_0", com.solvetix.qing.zhun.R.layout.listitem_choose_notify_city);
      sKeys.put("layout/listitem_city_info_0", com.solvetix.qing.zhun.R.layout.listitem_city_info);
      sKeys.put("layout/listitem_home_days_weather_table_0", com.solvetix.qing.zhun.R.layout.listitem_home_days_weather_table);
      sKeys.put("layout/listitem_home_hours_weather_0", com.solvetix.qing.zhun.R.layout.listitem_home_hours_weather);
      sKeys.put("layout/listitem_lunar_0", com.solvetix.qing.zhun.R.layout.listitem_lunar);
      sKeys.put("layout/pageitem_lunar_0", com.solvetix.qing.zhun.R.layout.pageitem_lunar);
      sKeys.put("layout/pop_air_description_0", com.solvetix.qing.zhun.R.layout.pop_air_description);
      // Last of the 66 keys, matching the 66 puts into INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/tabitem_days_weather_date_list_0", com.solvetix.qing.zhun.R.layout.tabitem_days_weather_date_list);
    }
  }
}
