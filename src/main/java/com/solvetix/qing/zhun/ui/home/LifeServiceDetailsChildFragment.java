/*
 * Builds one life-index detail page (dressing, allergy, sport, UV, fishing, cold, square dance,
 * comfort or car wash), chosen by an integer type passed in the fragment arguments. initView reads
 * the day, next-day and city arguments and stores the city in the view model so a live-conditions
 * fetch has a location. It then switches on type. For the current day, some types inflate an extra
 * weather card into cardContainer; types 0, 3, 5, 8 and 9 also register an observer on
 * realtimeLiveData before calling loadRealtimeData, so the fetched conditions reach the page. For
 * any other day, the top layout gets a fixed background instead. Each case then sets the knowledge
 * title and icon, and some also set advice, explanatory text and the index value from the day
 * data.
 */
package com.solvetix.qing.zhun.ui.home;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.calsalix.basemvvm.base.MvvmFragment;
import com.solvetix.qing.zhun.BR;
import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.bean.DayWeatherInfo;
import com.solvetix.qing.zhun.bean.MyCityInfo;
import com.solvetix.qing.zhun.bean.RealtimeWeatherInfo;
import com.solvetix.qing.zhun.databinding.FragmentLifeServiceDetailsChildBinding;
import com.solvetix.qing.zhun.widget.WeatherCard2;

import app.ui.home.listeners.LifeServiceRealtimeObserver;
import app.ui.home.listeners.LifeServiceTextObserver2;
import app.ui.home.listeners.LifeServiceTextObserver4;
import app.ui.home.listeners.LifeServiceRealtimeSetter;
import app.ui.home.listeners.LifeServiceRealtimeUpdater;
import app.weather.util.WeatherUtils;

public class LifeServiceDetailsChildFragment extends MvvmFragment<FragmentLifeServiceDetailsChildBinding, LifeServiceDetailsChildViewModel> {
    /**
     * Selects the case in initView. It is read with getInt, so it is 0 when the argument bundle
     * has no "type" entry.
     */
    public int type;
    /**
     * The day this page describes. Its date decides whether the today-only weather card and live
     * fetch are used.
     */
    public DayWeatherInfo dayData;
    /**
     * Read only by type 0 to fill the tomorrow card. It may be null, and then that card keeps its
     * layout defaults.
     */
    public DayWeatherInfo nextDayData;
    public MyCityInfo cityInfo;
    public RealtimeWeatherInfo realtime;


    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_life_service_details_child;
    }

    @Override
    public void initView(View view) {

        // Without arguments, cityLiveData is never set, and every later loadRealtimeData call
        // returns without fetching.
        if (getArguments() != null){
            dayData = (DayWeatherInfo) getArguments().get("data");
            cityInfo = (MyCityInfo) getArguments().get("city");
            nextDayData = (DayWeatherInfo) getArguments().get("nextData");
            type = getArguments().getInt("type");

            // This must happen before any loadRealtimeData call in the switch below, because the
            // view model skips the fetch while cityLiveData is empty.
            getViewModel().cityLiveData.setValue(cityInfo);
        }
        switch (type){
            case 0:
                // The relative day name is compared with the literal for "today". Only the current
                // day gets the live card, since realtime data describes present conditions.
                if ("今天".equals(WeatherUtils.getRelativeDayName(dayData.getDate()))){
                    // Inflated with a null parent, so the card's root layout attributes are
                    // ignored and cardContainer's defaults apply when it is added.
                    View mWeatherCard = LayoutInflater.from(getActivity()).inflate(R.layout.layout_wearing_index_details_weather_card, null);
                    WeatherCard2 weatherCard2 = mWeatherCard.findViewById(R.id.weather_card);
                    WeatherCard2 tomorrowWeatherCard2 = mWeatherCard.findViewById(R.id.tomorrow_weather_card);
                    TextView mTextView = mWeatherCard.findViewById(R.id.wind_tv);
                    TextView tv_right = mWeatherCard.findViewById(R.id.tv_right);
                    TextView tv_humidity = mWeatherCard.findViewById(R.id.tv_humidity);
                    TextView tv_precipitation_24h = mWeatherCard.findViewById(R.id.tv_precipitation);

                    // The range is written as min~max. For example, min 12 and max 20 gives
                    // "12~20°".
                    weatherCard2.temperatureView.setText(dayData.getMin() + "~" + dayData.getMax() + "°");
                    // The icon resource is looked up from the sky description text through
                    // WeatherUtils.
                    weatherCard2.iconView.setImageResource(WeatherUtils.getWeatherIconId(dayData.getSkyconDesc()));
                    weatherCard2.weatherView.setText("" + dayData.getSkyconDesc());

                    // The observer is bound to this fragment's view lifecycle and is registered before
                    // the load, so the fetched result reaches the wind and humidity views.
                    getViewModel().realtimeLiveData.observe(getViewLifecycleOwner(), new LifeServiceTextObserver4(this, mTextView, tv_right, tv_humidity,tv_precipitation_24h));
                    getViewModel().loadRealtimeData();
                    // The tomorrow card is filled only when a following day was passed.
                    if (nextDayData != null) {
                        tomorrowWeatherCard2.temperatureView.setText(nextDayData.getMin() + "~" + nextDayData.getMax() + "°");
                        tomorrowWeatherCard2.iconView.setImageResource(WeatherUtils.getWeatherIconId(nextDayData.getSkyconDesc()));
                        tomorrowWeatherCard2.weatherView.setText("" + nextDayData.getSkyconDesc());
                    }
                    mBinding.cardContainer.addView(mWeatherCard);
                }else {
                    // Non-today pages get no card, only this background on the top layout.
                    mBinding.topLayout.setBackground(getResources().getDrawable(R.mipmap.life_service_details_type_details_bg_wearing));
                }
                mBinding.tvKnowledgeTitle.setText("穿衣指数小知识");
                // The advice sentence is derived from the day's dressing value, which is also
                // shown as the index value below.
                mBinding.tvIndexAdvice.setText(WeatherUtils.getClothingAdvice(dayData.getDressing()));
                mBinding.ivIcon.setImageResource(R.mipmap.life_service_item_type_icon_wearing);
                mBinding.tvIndexValue.setText(dayData.getDressing());
                mBinding.tvKnowledgeContent.setText("穿衣指数综合了天空状况、气温、湿度及风速等气象因素，提醒大家要好好穿衣服，身体才能棒棒哒。一般温度越低、风速越大，我们就要穿的越多哦。");
                break;
            case 1:
                if ("今天".equals(WeatherUtils.getRelativeDayName(dayData.getDate()))){
                    // The allergy card is added as inflated, with no data bound to it.
                    View mAllergyWeatherCard = LayoutInflater.from(getActivity()).inflate(R.layout.layout_alleray_index_details_weather_card, null);
                    mBinding.cardContainer.addView(mAllergyWeatherCard);
                }else {
                    mBinding.topLayout.setBackground(getResources().getDrawable(R.mipmap.life_service_details_type_details_bg_wearing));
                }
                mBinding.tvKnowledgeTitle.setText("过敏指数小知识");
                mBinding.ivIcon.setImageResource(R.mipmap.life_service_item_type_icon_allergy);
                break;
            case 2:
                // The sport index ignores the date and always uses the background, never a card.
                mBinding.topLayout.setBackground(getResources().getDrawable(R.mipmap.life_service_details_type_details_bg_wearing));
                mBinding.tvKnowledgeTitle.setText("运动指数小知识");
                mBinding.ivIcon.setImageResource(R.mipmap.life_service_item_type_icon_sportindex);
                break;
            case 3:
                if ("今天".equals(WeatherUtils.getRelativeDayName(dayData.getDate()))){
                    // The card is attached first and then filled; its text views are found inside
                    // uvWeatherCard, not in the binding.
                    View uvWeatherCard = LayoutInflater.from(getActivity()).inflate(R.layout.layout_uv_index_details_weather_card2, null);
                    mBinding.cardContainer.addView(uvWeatherCard);
                    TextView weather_tv = uvWeatherCard.findViewById(R.id.weather_tv);
                    TextView temperature_tv = uvWeatherCard.findViewById(R.id.temperature_tv);
                    TextView sunrise_tv = uvWeatherCard.findViewById(R.id.sunrise_tv);

                    TextView mTextView = uvWeatherCard.findViewById(R.id.wind_tv);
                    TextView tv_right = uvWeatherCard.findViewById(R.id.tv_right);

                    // Unlike the dressing card, this card separates the range with "/". For
                    // example, 12 and 20 give "12/20°".
                    temperature_tv.setText(dayData.getMin() + "/" + dayData.getMax() + "°");
                    weather_tv.setText("" + dayData.getSkyconDesc());
                    sunrise_tv.setText("" + dayData.getSunRise());


                    // This observer receives only the wind and right-hand text views, so it fills
                    // fewer fields than the dressing card's observer.
                    getViewModel().realtimeLiveData.observe(getViewLifecycleOwner(), new LifeServiceTextObserver2(this, mTextView, tv_right));
                    getViewModel().loadRealtimeData();

                }else {
                    mBinding.topLayout.setBackground(getResources().getDrawable(R.mipmap.life_service_details_type_details_bg_wearing));
                }
                mBinding.tvKnowledgeTitle.setText("紫外线指数小知识");
                mBinding.ivIcon.setImageResource(R.mipmap.life_service_item_type_icon_uv);
                mBinding.tvIndexAdvice.setText(WeatherUtils.getUvAdvice(dayData.getUltravioletDesc()));
                mBinding.tvKnowledgeContent.setText("紫外线指数是对紫外线强度由弱到强进行分级。" +
                        "紫外线指数的预报能帮助人们在日常生活中避免在紫外线辐射最强烈的那一段时间里晒太阳或外出披上袖衬衣、涂抹防晒霜等，" +
                        "防止强烈的紫外线过度照射危害人体健康。紫外线指数越高，紫外线越强烈。");

                // The UV description is shown prefixed with the UV label text.
                mBinding.tvIndexValue.setText("紫外线"+ dayData.getUltravioletDesc());
                break;
            case 4:
                if ("今天".equals(WeatherUtils.getRelativeDayName(dayData.getDate()))){
                    View fishingWeatherCard = LayoutInflater.from(getActivity()).inflate(R.layout.layout_fishing_index_details_weather_card, null);
                    mBinding.cardContainer.addView(fishingWeatherCard);
                }else {
                    mBinding.topLayout.setBackground(getResources().getDrawable(R.mipmap.life_service_details_type_details_bg_wearing));
                }
                mBinding.tvKnowledgeTitle.setText("钓鱼指数小知识");
                mBinding.ivIcon.setImageResource(R.mipmap.life_service_item_type_icon_fish);
                break;
            case 5:
                if ("今天".equals(WeatherUtils.getRelativeDayName(dayData.getDate()))){
                    // The cold page inflates no card here; the observer gets the fragment itself
                    // rather than individual views.
                    getViewModel().realtimeLiveData.observe(getViewLifecycleOwner(), new LifeServiceRealtimeObserver(this));
                    getViewModel().loadRealtimeData();
                }else {
                    mBinding.topLayout.setBackground(getResources().getDrawable(R.mipmap.life_service_details_type_details_bg_wearing));
                }
                mBinding.tvKnowledgeTitle.setText("感冒指数小知识");
                mBinding.ivIcon.setImageResource(R.mipmap.life_service_item_type_icon_cafmo);
                mBinding.tvIndexAdvice.setText(WeatherUtils.getColdAdvice(dayData.getColdRisk()));
                mBinding.tvKnowledgeContent.setText("感冒指数是通过综合温度、湿度、风速、天气现象及气温差等因素提醒大家感冒发生的几率。" +
                        "尤其是老人和小孩抵抗力较弱，更要多加防护哦。");
                // The cold-risk value is shown followed by the word for a cold.
                mBinding.tvIndexValue.setText(dayData.getColdRisk()+"感冒");
                break;
            case 6:
                if ("今天".equals(WeatherUtils.getRelativeDayName(dayData.getDate()))){
                    View squareDanceWeatherCard = LayoutInflater.from(getActivity()).inflate(R.layout.layout_square_dance_index_details_weather_card, null);
                    mBinding.cardContainer.addView(squareDanceWeatherCard);
                }else {
                    mBinding.topLayout.setBackground(getResources().getDrawable(R.mipmap.life_service_details_type_details_bg_wearing));
                }
                mBinding.tvKnowledgeTitle.setText("广场舞指数小知识");
                mBinding.ivIcon.setImageResource(R.mipmap.life_service_item_type_icon_squaredance);
                break;
            // Types without a case, such as 7 or anything above 9, leave every view at its layout
            // defaults.
            case 8:
                if ("今天".equals(WeatherUtils.getRelativeDayName(dayData.getDate()))){
                    getViewModel().realtimeLiveData.observe(getViewLifecycleOwner(), new LifeServiceRealtimeUpdater(this));
                    getViewModel().loadRealtimeData();
                }else {
                    mBinding.topLayout.setBackground(getResources().getDrawable(R.mipmap.life_service_details_type_details_bg_wearing));
                }
                mBinding.tvKnowledgeTitle.setText("舒适度指数小知识");
                mBinding.ivIcon.setImageResource(R.mipmap.life_service_item_type_icon_comfortable);
                mBinding.tvIndexAdvice.setText(WeatherUtils.getComfortDescription(dayData.getComfort()));
                mBinding.tvKnowledgeContent.setText("舒适度是通过综合温度、湿度、风速、天气现象及气温差等因素提醒大家舒适度。");
                // The empty-string concatenation hands setText a text value rather than the raw
                // comfort value.
                mBinding.tvIndexValue.setText(""+dayData.getComfort());
                break;
            case 9:
                if ("今天".equals(WeatherUtils.getRelativeDayName(dayData.getDate()))){
                    getViewModel().realtimeLiveData.observe(getViewLifecycleOwner(),new LifeServiceRealtimeSetter(this));
                    getViewModel().loadRealtimeData();
                }else {
                    mBinding.topLayout.setBackground(getResources().getDrawable(R.mipmap.life_service_details_type_details_bg_wearing));
                }
                mBinding.tvKnowledgeTitle.setText("洗车指数小知识");
                mBinding.ivIcon.setImageResource(R.mipmap.life_service_item_type_icon_car);
                // Car-wash advice combines the washing index with the day's sky description.
                mBinding.tvIndexAdvice.setText(WeatherUtils.getCarWashAdvice(dayData.getCarWashing(),dayData.getSkyconDesc()));
                mBinding.tvKnowledgeContent.setText("汽车指数考虑过去一天和未来4天内有无雨雪天气，路面上是否有积雪和泥水，是否容易使爱车溅上泥水，有无大风和沙尘天气，" +
                        "是否使你的爱车沾染灰尘；温度是否过低，是否会造成车辆结冰，给广大爱车族提供是否事宜洗车的建议。");
                mBinding.tvIndexValue.setText(dayData.getCarWashing() + "洗车");
                break;
        }

    }

    @Override
    public int getVariableId() {
        // The data-binding variable id under which the view model is exposed to the layout.
        return BR.lifeServiceDetailsChildViewModel;
    }

    @Override
    public LifeServiceDetailsChildViewModel getViewModel() {
        return obtainViewModel(LifeServiceDetailsChildViewModel.class);
    }

    @Override
    public void initData() {

    }
}
