/*
 * Shows a detail screen for one weather-based life index (dressing, UV, cold risk, comfort or car
 * washing) for a chosen day and city. Callers start it through launch, which packs the day list,
 * the selected day, the city and an integer type into the intent. initData, an override of an
 * MvvmActivity hook, reads the same extras keys back and fills the data-binding views from the
 * selected day and from the cached whole-city data in WeatherUtils. The type picks which index
 * text, advice and level icon appear. attachBaseContext fixes the font scale before the activity's
 * views are created.
 */
package com.solvetix.qing.zhun.ui.home;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;

import com.calsalix.basemvvm.base.BaseViewModel;
import com.calsalix.basemvvm.base.MvvmActivity;
import com.solvetix.qing.zhun.BR;
import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.bean.DayWeatherInfo;
import com.solvetix.qing.zhun.bean.MyCityInfo;
import com.solvetix.qing.zhun.bean.WholeData;
import com.solvetix.qing.zhun.databinding.ActivityLifeServiceDetailsBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import app.common.tools.util.CommonUtils;
import app.weather.util.WeatherUtils;

public class LifeServiceDetailsActivity extends MvvmActivity<ActivityLifeServiceDetailsBinding, LifeServiceDetailsViewModel> {
    /**
     * Index selector read from the "type" extra; only 0, 3, 5, 8 and 9 have a branch in initData's
     * switch, and it is assigned only in initData.
     */
    public int serviceType;
    /**
     * City read from the "city" extra; initData finishes the activity when it is null, so the
     * rendering code after that check can dereference it.
     */
    public MyCityInfo cityInfo;
    public ArrayList<DayWeatherInfo> dailyWeatherList;

    public LifeServiceDetailsActivity() {
        // The formatters are created but never kept.
        new SimpleDateFormat("MM/dd");
        new SimpleDateFormat("yyyy-MM-dd");
    }

    /**
     * Static entry point; the extras keys written here ("infos", "selectWeatherInfo", "city",
     * "type") must match the keys initData reads, or the screen finishes or shows defaults.
     */
    public static void launch(
        Context launchContext,
        MyCityInfo cityInfo,
        ArrayList<DayWeatherInfo> dailyWeatherList,
        DayWeatherInfo selectedWeatherInfo,
        int serviceType) {
        launchContext.startActivity(new Intent(launchContext, LifeServiceDetailsActivity.class)
            .putExtra("infos", dailyWeatherList)
            .putExtra("selectWeatherInfo", selectedWeatherInfo)
            .putExtra("city", cityInfo)
            .putExtra("type", serviceType));
    }

    /**
     * Binds the view model to the layout variable of this generated BR id, so the layout's
     * data-binding expressions can reach LifeServiceDetailsViewModel.
     */
    @Override
    public int getBrVariableId() {
        return BR.lifeServiceDetailsViewModel;
    }

    @Override
    public BaseViewModel createViewModel() {
        return obtainViewModel(LifeServiceDetailsViewModel.class);
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    /**
     * Left empty because every view is filled in initData, once the intent extras have been read.
     */
    @Override
    public void initView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_life_service_details;
    }

    /**
     * Forces fontScale to 1.0 on the incoming configuration and attaches a context built from it,
     * so text in this screen keeps its designed size whatever system font size the user picks.
     */
    @Override
    public void attachBaseContext(final Context pParamContext) {
        Context localContext = pParamContext;
        Configuration localConfiguration = localContext.getResources().getConfiguration();
        localConfiguration.fontScale = 1.0f;
        Context localContext1 = localContext.createConfigurationContext(localConfiguration);
        super.attachBaseContext(localContext1);
    }

    @Override
    public void initData() {
        // With no extras at all nothing is rendered and the activity stays open with the layout's
        // default content.
        if (getIntent().getExtras() == null) {
            return;
        }

        // The list and the selected day are unchecked casts from the bundle; they are null when
        // those keys are absent.
        dailyWeatherList = (ArrayList<DayWeatherInfo>) getIntent().getExtras().get("infos");
        DayWeatherInfo lifeServiceWeatherInfo = (DayWeatherInfo) getIntent().getExtras().get("selectWeatherInfo");
        cityInfo = (MyCityInfo) getIntent().getExtras().get("city");
        // Bundle.getInt returns 0 for a missing key, so an intent without "type" falls into the
        // dressing branch.
        serviceType = getIntent().getExtras().getInt("type");
        // A missing city ends the screen with a short failure toast instead of rendering, because
        // the cache lookup and the marquee text both need it.
        if (cityInfo == null) {
            CommonUtils.showToast(this, "数据加载失败");
            finish();
            return;
        }

        // Searches the list for the selected day; the found index is not used.
        if (dailyWeatherList != null) {
            for (int i = 0; i < dailyWeatherList.size(); i++) {
                if (dailyWeatherList.get(i).getDate().equals(lifeServiceWeatherInfo.getDate())) {
                    break;
                }
            }
        }

        // All rendering, including the switch, depends on the selected day; when it is null the
        // views keep their layout defaults.
        if (lifeServiceWeatherInfo != null) {
            binding.infoText5.setText(lifeServiceWeatherInfo.getAvgWindDirection() + lifeServiceWeatherInfo.getAvgWindLevel());
            // Passes the day's average humidity and 100.0 to WeatherUtils.multiplyScaled and shows
            // the result with a percent sign.
            binding.titleText.setText("湿度：" + WeatherUtils.multiplyScaled(
                lifeServiceWeatherInfo.getHumidityAvg(),
                100.0) + "%");
            binding.secondIcon.setImageResource(WeatherUtils.getWeatherIconId(lifeServiceWeatherInfo.getSkyconDesc()));
            binding.infoText2.setText("" + lifeServiceWeatherInfo.getSkyconDesc());
            binding.infoText1.setText(lifeServiceWeatherInfo.getMin() + "/" + lifeServiceWeatherInfo.getMax() + "℃");
            // Apparent temperature and the first daily forecast come from WeatherUtils' cached
            // data for the city, not from the intent, so they can be missing even when the extras
            // are complete.
            WholeData wholeData = WeatherUtils.getCachedWholeData(cityInfo);
            if (wholeData != null) {
                if (wholeData.getRealtime() != null) {
                    binding.valueText.setText("体感温度" + wholeData.getRealtime().getApparentTemperature() + "℃");
                }

                // Only the first daily entry is shown here; an empty or null daily list skips
                // these three views.
                if (wholeData.getDailyList() != null && wholeData.getDailyList().size() > 0) {
                    binding.infoText6.setText(wholeData.getDailyList().get(0).getMin() + "/" + wholeData.getDailyList().get(0).getMax() + "℃");
                    binding.fourthIcon.setImageResource(WeatherUtils.getWeatherIconId(wholeData.getDailyList().get(0).getSkyconDesc()));
                    binding.infoText7.setText("" + wholeData.getDailyList().get(0).getSkyconDesc());
                }
            }

            // Stays null when serviceType matches no case; string concatenation then turns it into
            // the text "null", e.g. type 4 shows the address followed by "null" in the marquee.
            String typeDesc = null;
            switch (serviceType) {
                case 0:
                    binding.subtitleText.setText("" + lifeServiceWeatherInfo.getDressing());
                    binding.contentText.setText(WeatherUtils.getClothingAdvice(lifeServiceWeatherInfo.getDressing()));
                    binding.infoText4.setText("穿衣指数综合了天空状况、气温、湿度及风速等气象因素，提醒大家要好好穿衣服，身体才能棒棒哒。一般温度越低、风速越大，我们就要穿的越多哦。");
                    // Default icon for the dressing index; an empty level or one matching none of
                    // the eight strings below keeps this warm image.
                    int imageResource11 = R.drawable.dressing_detail_warm;
                    String dayInfoId = lifeServiceWeatherInfo.getDressing();
                    if (!TextUtils.isEmpty(dayInfoId)) {
                        if ("极热".equals(dayInfoId)) {// 炎热程度
                            imageResource11 = R.drawable.dressing_detail_extreme_hot;
                        } else if("很热".equals(dayInfoId)) {
                            imageResource11=R.drawable.dressing_detail_very_hot;
                        } else if ("热".equals(dayInfoId)) {
                            imageResource11 = R.drawable.dressing_detail_hot;
                        } else if ("温暖".equals(dayInfoId)) {
                            imageResource11 = R.drawable.dressing_detail_warm;
                        } else if ("凉爽".equals(dayInfoId)) {
                            imageResource11 = R.drawable.dressing_detail_cool;
                        } else if ("冷".equals(dayInfoId)) {
                            imageResource11 = R.drawable.dressing_detail_cold;
                        } else if ("寒冷".equals(dayInfoId)) {
                            imageResource11 = R.drawable.dressing_detail_very_cold;
                        } else if ("极冷".equals(dayInfoId)) {
                            imageResource11 = R.drawable.dressing_detail_extreme_cold;
                        }
                    }

                    typeDesc = "穿衣指数";

                    binding.thirdIcon.setImageResource(imageResource11);
                    break;
                case 3:
                    binding.subtitleText.setText("" + lifeServiceWeatherInfo.getUltravioletDesc());
                    binding.contentText.setText("" + WeatherUtils.getUvAdvice(lifeServiceWeatherInfo.getUltravioletDesc()));
                    binding.infoText4.setText("紫外线指数是对紫外线强度由弱到强进行分级。紫外线指数的预报能帮助人们在日常生活中避免在紫外线辐射最强烈的那一段时间里晒太阳或外出披上袖衬衣、涂抹防晒霜等，防止强烈的紫外线过度照射危害人体健康。紫外线指数越高，紫外线越强烈。");

                    typeDesc = "紫外线指数";
                    // This initial value is always overwritten, since every branch of the
                    // following chain assigns uvImg; empty or unrecognised text falls to the low
                    // icon.
                    int uvImg = R.drawable.index_level_mid;
                    String suggestionText = lifeServiceWeatherInfo.getUltravioletDesc();
                    if (TextUtils.isEmpty(suggestionText) ||
                        "最弱".equals(suggestionText) ||
                        "弱".equals(suggestionText)) {
                        uvImg = R.drawable.index_level_low;
                    } else if ("中等".equals(suggestionText)) {
                        uvImg = R.drawable.index_level_mid;
                    } else if ("强".equals(suggestionText)) {
                        // Both of the two strongest UV levels share the high icon, so the screen
                        // shows three visual levels for the five texts.
                        uvImg = R.drawable.index_level_high;
                    } else if ("很强".equals(suggestionText)) {
                        uvImg = R.drawable.index_level_high;
                    } else {
                        uvImg = R.drawable.index_level_low;
                    }

                    binding.thirdIcon.setImageResource(uvImg);
                    break;
                case 5:
                    binding.subtitleText.setText(lifeServiceWeatherInfo.getColdRisk() + "感冒");
                    binding.contentText.setText("" + WeatherUtils.getColdAdvice(lifeServiceWeatherInfo.getColdRisk()));
                    binding.infoText4.setText("感冒指数是通过综合温度、湿度、风速、天气现象及气温差等因素提醒大家感冒发生的几率。尤其是老人和小孩抵抗力较弱，更要多加防护哦。");
                    typeDesc = "感冒指数";
                    // Overwritten by every branch below; empty text or "少发" gives low, "较少发" gives
                    // mid, and any other value, known or not, gives high.
                    int coldImg = R.drawable.index_level_mid;
                    String coldType = lifeServiceWeatherInfo.getColdRisk();
                    if (TextUtils.isEmpty(coldType) || "少发".equals(coldType)) {
                        coldImg = R.drawable.index_level_low;
                    } else if ("较少发".equals(coldType)) {
                        coldImg = R.drawable.index_level_mid;
                    } else if ("易发".equals(coldType)) {
                        coldImg = R.drawable.index_level_high;
                    } else if ("极易发".equals(coldType)) {
                        coldImg = R.drawable.index_level_high;
                    } else {
                        coldImg = R.drawable.index_level_high;
                    }

                    binding.thirdIcon.setImageResource(coldImg);
                    break;
                case 8:
                    binding.subtitleText.setText("" + lifeServiceWeatherInfo.getComfort());
                    binding.contentText.setText("" + WeatherUtils.getComfortDescription(lifeServiceWeatherInfo.getComfort()));
                    binding.infoText4.setText("舒适指数是通过综合温度、湿度、风速、天气现象及气温差等因素提醒大家舒适度。");
                    // Overwritten in every path below: an empty comfort text or one not in the
                    // list gives the low icon, several cold and hot extremes give high, and the
                    // milder ones give mid or low.
                    int imageResource5 = R.drawable.index_level_mid;
                    String lifeIndexName = lifeServiceWeatherInfo.getComfort();
                    if (!TextUtils.isEmpty(lifeIndexName)) {
                        if ("寒冷".equals(lifeIndexName)) {
                            imageResource5 = R.drawable.index_level_high;
                        } else if ("极冷".equals(lifeIndexName)) {
                            imageResource5 = R.drawable.index_level_high;
                        } else if ("刺骨的冷".equals(lifeIndexName)) {
                            imageResource5 = R.drawable.index_level_high;
                        } else if ("冷".equals(lifeIndexName)) {
                            imageResource5 = R.drawable.index_level_mid;
                        } else if ("很冷".equals(lifeIndexName)) {
                            imageResource5 = R.drawable.index_level_mid;
                        } else if ("湿冷".equals(lifeIndexName)) {
                            imageResource5 = R.drawable.index_level_high;
                        } else if ("干冷".equals(lifeIndexName)) {
                            imageResource5 = R.drawable.index_level_high;
                        } else if ("温暖".equals(lifeIndexName)) {
                            imageResource5 = R.drawable.index_level_low;
                        } else if ("舒适".equals(lifeIndexName)) {
                            imageResource5 = R.drawable.index_level_low;
                        } else if ("凉爽".equals(lifeIndexName)) {
                            imageResource5 = R.drawable.index_level_low;
                        } else if ("热".equals(lifeIndexName)) {
                            imageResource5 = R.drawable.index_level_mid;
                        } else if ("很热".equals(lifeIndexName)) {
                            imageResource5 = R.drawable.index_level_high;
                        } else if ("闷热".equals(lifeIndexName)) {
                            imageResource5 = R.drawable.index_level_high;
                        } else if ("酷热".equals(lifeIndexName)) {
                            imageResource5 = R.drawable.index_level_high;
                        } else {
                            imageResource5 = R.drawable.index_level_low;
                        }

                    } else {
                        imageResource5 = R.drawable.index_level_low;
                    }

                    typeDesc = "舒适指数";

                    binding.thirdIcon.setImageResource(imageResource5);
                    break;
                case 9:
                    binding.subtitleText.setText(lifeServiceWeatherInfo.getCarWashing() + "洗车");
                    // Car-wash advice is computed from both the wash level and the sky condition
                    // text, unlike the other cases, which use only their own level.
                    binding.contentText.setText(WeatherUtils.getCarWashAdvice(lifeServiceWeatherInfo.getCarWashing(), lifeServiceWeatherInfo.getSkyconDesc()));
                    binding.infoText4.setText("汽车指数考虑过去一天和未来4天内有无雨雪天气，路面上是否有积雪和泥水，是否容易使爱车溅上泥水，有无大风和沙尘天气，是否使你的爱车沾染灰尘；温度是否过低，是否会造成车辆结冰，给广大爱车族提供是否事宜洗车的建议。");
                    // Overwritten by every branch: empty or "适宜" maps to low, the two middle
                    // levels to mid, and "不适宜" or any unrecognised text to high.
                    int picImageRes2 = R.drawable.index_level_mid;
                    String washIndex = lifeServiceWeatherInfo.getCarWashing();
                    lifeServiceWeatherInfo.getSkyconDesc();
                    if (TextUtils.isEmpty(washIndex) || "适宜".equals(washIndex)) {
                        picImageRes2 = R.drawable.index_level_low;
                    } else if ("较适宜".equals(washIndex)) {
                        picImageRes2 = R.drawable.index_level_mid;
                    } else if ("较不适宜".equals(washIndex)) {
                        picImageRes2 = R.drawable.index_level_mid;
                    } else if ("不适宜".equals(washIndex)) {
                        picImageRes2 = R.drawable.index_level_high;
                    } else {
                        picImageRes2 = R.drawable.index_level_high;
                    }
                    typeDesc = "洗车指数";
                    binding.thirdIcon.setImageResource(picImageRes2);
                    break;
            }

            // Runs after the switch for every type, so these two views always reflect typeDesc,
            // including its null case.
            binding.marqueeText.setText(cityInfo.getAddressName() + typeDesc);
            binding.infoText3.setText("" + typeDesc);
        }
    }
}
