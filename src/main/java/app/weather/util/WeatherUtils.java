/*
 * Provides static helpers for the weather screens: turning condition names into icons and
 * animation assets, formatting dates as relative day names, mapping AQI numbers and index
 * categories to Chinese labels and advice text, and starting a Baidu location request. A
 * per-address cache of WholeData lives in the shared static map MyApplication.wholeDataCache. The
 * get, has and put helpers here each create that map on first use and key it through
 * getAddressKey, so every caller that uses them resolves the same address to the same entry. Asset
 * lookup goes through getWeatherAssets into resolveWeatherAssets, which picks day or night
 * variants using the current hour.
 */
package app.weather.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.text.TextUtils;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.MyApplication;
import com.solvetix.qing.zhun.bean.MyCityInfo;
import com.solvetix.qing.zhun.bean.WeatherAssets;
import com.solvetix.qing.zhun.bean.WholeData;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import app.text.StringUtils;

/**
 * 天气通用工具类
 */
public class WeatherUtils {

    /**
     * The position of each name matters: resolveWeatherAssets matches an incoming condition to its
     * index here and switches on that index, so reordering or inserting entries changes which
     * assets every type gets. The last entry is the fallback index for unknown or empty types.
     */
    public static final String[] WEATHER_TYPES = {
            "晴", "小雨", "中雨", "大雨", "暴雨", "多云", "阴", "小雪", "中雪", "大雪",
            "暴雪", "轻度雾霾", "中度雾霾", "重度雾霾", "浮尘", "大风", "雾", "沙尘", "雷阵雨", "其他"
    };

    /**
     * Looks the address up under its getAddressKey string. If the cache map does not exist yet, it
     * is created empty and null is returned at once, since nothing can be stored. A null address
     * maps to the key "", so all null addresses share one entry.
     */
    public static WholeData getCachedWholeData(MyCityInfo addr) {
        if (MyApplication.wholeDataCache == null) {
            MyApplication.wholeDataCache = new HashMap<>();
            return null;
        }
        return MyApplication.wholeDataCache.get(getAddressKey(addr));
    }

    /**
     * Only 18:00 to 23:59 count as night; hours 0 to 17, including early morning, count as day.
     */
    public static boolean isNightTime() {
        Calendar c = Calendar.getInstance();
        int hour = c.get(Calendar.HOUR_OF_DAY);
        return hour >= 18;
    }

    /**
     * Expects "yyyy-MM-dd" and walks a calendar around the parsed date, comparing day-of-year with
     * today. If date+1 equals today the date was yesterday ("昨天"); if the date itself matches, it
     * is "今天"; if date-1 matches, it is tomorrow ("明天"). Otherwise the calendar is put back on the
     * date and its weekday name is returned. Example: today is day 100 and the input is day 99, so
     * the first check gives 99+1=100 and "昨天" is returned.
     */
    public static String getRelativeDayName(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar now = Calendar.getInstance();
        now.setTime(new Date());
        int today = now.get(Calendar.DAY_OF_YEAR);
        try {
            now.setTime(sdf.parse(date));
            now.add(Calendar.DAY_OF_YEAR, 1);
            if (today == now.get(Calendar.DAY_OF_YEAR)) return "昨天";
            now.add(Calendar.DAY_OF_YEAR, -1);
            if (today == now.get(Calendar.DAY_OF_YEAR)) return "今天";
            now.add(Calendar.DAY_OF_YEAR, -1);
            if (today == now.get(Calendar.DAY_OF_YEAR)) return "明天";
            now.add(Calendar.DAY_OF_YEAR, 1);
            return getWeekdayName(now.getTime());
        } catch (ParseException e) {
            // An unparseable string does not propagate; the caller gets today's weekday name
            // instead.
            e.printStackTrace();
            return getWeekdayName(new Date());
        }
    }

    public static String getWeekdayName(Date d) {
        String[] weekdays = new String[]{"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting one indexes the array
        // starting at "周日"; for example Wednesday (4) gives index 3, "周三".
        int day = c.get(Calendar.DAY_OF_WEEK) - 1;
        if (day < 0) day = 0;
        return weekdays[day];
    }

    /**
     * True only for Saturday and Sunday in the device's default calendar.
     */
    public static boolean isWeekend(Date bDate) {
        Calendar c = Calendar.getInstance();
        c.setTime(bDate);
        int day = c.get(Calendar.DAY_OF_WEEK);
        return day == Calendar.SUNDAY || day == Calendar.SATURDAY;
    }

    /**
     * The result depends on the stored new-user count. When it is 0, the answer is true once the
     * stored launch count exceeds 1. Otherwise today's "yyyy-MM-dd" string is compared with the
     * date the installed APK file was last modified, and the answer is true whenever they differ.
     */
    public static boolean isFirstLaunchToday() {
        int newCount = CityStorage.getAppConfig(MyApplication.getInstance()).getNewUserByCount();
        boolean isFirstLaunch;
        if (newCount == 0) {
            isFirstLaunch = CityStorage.getLaunchCount(MyApplication.getInstance()) > 1 ? true : false;
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String today = StringUtils.formatDate(sdf);
            long time = 0L;
            ApplicationInfo appInfo;
            PackageManager pm = MyApplication.getInstance().getPackageManager();
            try {
                appInfo = pm.getApplicationInfo(MyApplication.getInstance().getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                // The app's own package should always be found, so this case is turned into an
                // unchecked exception instead of a result.
                throw new RuntimeException(e);
            }
            // If the source path is missing or the file is absent, time stays 0. That formats as
            // the epoch date, which differs from today, so the method then returns true.
            if (!(appInfo == null || TextUtils.isEmpty(appInfo.sourceDir))) {
                File file = new File(appInfo.sourceDir);
                if (file.exists()) {
                    time = file.lastModified();
                }
            }
            isFirstLaunch = !today.equals(new SimpleDateFormat("yyyy-MM-dd").format(new Date(time))) ? true : false;
        }
        return isFirstLaunch;
    }

    /**
     * Both operands go through Double.toString before BigDecimal, so they are multiplied as their
     * shortest decimal forms. For example, 0.1 and 3 give exactly 0.3, not 0.30000000000000004.
     * The product is returned boxed as Double.
     */
    public static Double multiplyScaled(double d, double v2) {
        return new BigDecimal(Double.toString(d)).multiply(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    public static double divideScaled(double d, double v2) {
        // Divides using the decimal forms and keeps two fractional digits. Rounding mode 4 is
        // BigDecimal.ROUND_HALF_UP, so 10/3 gives 3.33 and 2/3 gives 0.67. A divisor of 0 makes
        // BigDecimal throw ArithmeticException.
        return new BigDecimal(Double.toString(d)).divide(new BigDecimal(Double.toString(v2)), 2, 4).doubleValue();
    }

    /**
     * Three buckets: 0 to 50 is "优", 51 to 100 is "良", and anything else, including negative
     * values, is "差".
     */
    public static String getAqiLevel(int extra) {
        if (extra >= 0 && extra <= 50) {
            return "优";
        }
        if (extra <= 50 || extra > 100) return "差";
        return "良";
    }

    /**
     * Bands follow the usual AQI breakpoints of 50, 100, 150, 200 and 300. Values above 300, and
     * negative ones because they match no band, fall through to "严重污染".
     */
    public static String getAqiPollutionLevel(int aqi) {
        if (aqi >= 0 && aqi <= 50) return "优";
        if (aqi > 50 && aqi <= 100) return "良";
        if (aqi > 100 && aqi <= 150) return "轻度污染";
        if (aqi > 150 && aqi <= 200) return "中度污染";
        if (aqi > 200 && aqi <= 300) return "重度污染";
        return "严重污染";
    }

    /**
     * Numeric form of the first two bands: 1 for 0 to 50, 2 for 51 to 100, and 3 for everything
     * else, including negatives.
     */
    public static int getAqiLevelCode(int aqi) {
        if (aqi >= 0 && aqi <= 50) return 1;
        if (aqi > 50 && aqi <= 100) return 2;
        return 3;
    }

    /**
     * Maps a comfort category to a fixed clothing-advice paragraph. Empty or unrecognised
     * categories get the same mild-weather text as "温暖".
     */
    public static String getClothingAdvice(String section) {
        if (TextUtils.isEmpty(section)) {
            return "身体舒适度为舒服，最可接纳;穿衣提议:天气暖和，适合着单面棉麻面料的短套服、T恤衫、薄牛仔衫裤、休闲套装、职业套装等秋春衔接装。年老体弱者请适度调整衣服裤子。";
        }
        if (section.equals("极热")) {
            return "身体舒适度为强热，极不舒适; 穿衣提议:气温强热，适合着丝麻、轻针织物制作出来的短衫，超短裙，薄超短裙，超短裤等夏天服装，下午尽量避免户外运动，持续高温环境下作业和室外操作人员采用必需预防措施";
        } else if (section.equals("很热")) {
            return "身体舒适度为热，不舒适;穿衣提议:高温天气，适合着短袖衫、超短裙、超短裤、薄形T恤衫、敞领半袖棉衫等夏天服装";
        } else if (section.equals("热")) {
            return "身体舒适度为热，较舒服;穿衣提议:气温偏热，适合着短袖衫、超短裙、短套服、T恤等夏天服装。年老体弱者:合适穿单面薄衫裤、薄形棉衫";
        } else if (section.equals("温暖")) {
            return "身体舒适度为舒服，最可接纳;穿衣提议:天气暖和，适合着单面棉麻面料的短套服、T恤衫、薄牛仔衫裤、休闲套装、职业套装等秋春衔接装。年老体弱者请适度调整衣服裤子";
        } else if (section.equals("凉爽")) {
            return "身体舒活度为清凉，较舒服;穿衣提议:天气温凉，话合着夹衣，马里衬衫，运动长裤、夹克外套、西服加薄羊绒衫等春秋服装。年老体弱者:夹衣或大衣加羊绒衫";
        } else if (section.equals("冷")) {
            return "天气凉，适合着一到俩件羊绒衫、长大衣、毛套服、皮衣夹克等秋春衣着;年老体弱者宜着长大衣、夹衣或大衣加羊绒衫等厚的秋春衣着";
        } else if (section.equals("寒冷")) {
            return "身体舒适度为冷，很不舒适;穿衣提议:天冷，冬天衣着:棉服、羽绒衣、冬大衣、皮衣夹克、毛线衣再罩壳长大衣等;年老体弱者尤其要注意防寒保暖防寒";
        } else if (section.equals("极冷")) {
            return "身体舒话度为很冷，极不适合;穿衣提议:天气寒冷，冬天衣着:棉服，羽绒衣，冬天衣、皮衣夹克加羊绒衫、厚呢外套、呢帽、胶手套等;年老体弱者尽量避免出门";
        }
        return "身体舒适度为舒服，最可接纳;穿衣提议:天气暖和，适合着单面棉麻面料的短套服、T恤衫、薄牛仔衫裤、休闲套装、职业套装等秋春衔接装。年老体弱者请适度调整衣服裤子。";
    }

    /**
     * Only "易发" and "极易发" produce warnings; empty, "少发", "较少发" and any other value all return the
     * same low-risk message.
     */
    public static String getColdAdvice(String str) {
        if (TextUtils.isEmpty(str)) {
            return "各项气象条件事宜，无明显降温过程，发生感冒几率较低";
        }
        if (str.equals("少发")) {
            return "各项气象条件事宜，无明显降温过程，发生感冒几率较低";
        }

        if (str.equals("较少发")) {
            return "各项气象条件事宜，无明显降温过程，发生感冒几率较低";
        }
        if (str.equals("易发")) {
            return "天气空气湿度大，易发生感冒，请注意适当增加衣服，加强自我防护，避免感冒";
        }
        if (str.equals("极易发")) {
            return "天凉，昼夜温差较大，较易发生感冒，请适当增减衣服，体质较弱的朋友请注意适当防护";
        }
        return "各项气象条件事宜，无明显降温过程，发生感冒几率较低";
    }

    /**
     * Chooses UV protection advice by level; empty or unrecognised levels get the "最弱" text. "中等"
     * and "强" recommend the same protection, but "强" adds the warning about midday exposure.
     */
    public static String getUvAdvice(String section) {
        if (TextUtils.isEmpty(section)) {
            return "不需采取防护措施，如需防护请涂擦APF8-12防晒护肤品";
        }
        if (section.equals("最弱")) {
            return "不需采取防护措施，如需防护请涂擦APF8-12防晒护肤品";
        }
        if (section.equals("弱")) {
            return "对人体影响不大,可不采取防护措施，如需防护请涂擦APF8-12防晒护肤品";
        }
        if (section.equals("中等")) {
            return "30～60秒便可晒红皮肤。外出应采取防护措施,要用遮阳伞、遮阳衣帽、太阳镜等,涂擦APF15防晒护肤品等";
        } else if (section.equals("强")) {
            return "只要30秒左右时间便可晒红皮肤,外出应特别注意防护,中午前后宜减少外出，。外出应采取防护措施,要用遮阳伞、遮阳衣帽、太阳镜等,涂擦APF15防晒护肤品等";
        } else if (section.equals("很强")) {
            return "不到20秒便可晒红皮肤,一般人都应避免外出外，外出时戴好遮阳帽、太阳镜和太阳伞等，涂擦SPF指数大于15的防晒霜，或尽可能在遮荫处";
        }
        return "不需采取防护措施，如需防护请涂擦APF8-12防晒护肤品";
    }

    /**
     * Several categories can share one description; for example "寒冷", "极冷" and "刺骨的冷" all map to
     * the same text. Unknown or empty values are treated as comfortable.
     */
    public static String getComfortDescription(String section) {
        if (TextUtils.isEmpty(section)) return "普遍感觉舒适";
        if (section.equals("寒冷") || section.equals("极冷") || section.equals("刺骨的冷")) return "寒冷，感觉极不舒适";
        if (section.equals("冷") || section.equals("很冷")) return "冷，感觉不舒适";
        if (section.equals("湿冷") || section.equals("干冷")) return "偏冷或较冷，大部分人感觉不舒适";
        if (section.equals("温暖") || section.equals("舒适") || section.equals("凉爽")) return "普遍感觉舒适";
        if (section.equals("热")) return "偏热或较热，部分人感觉不舒适";
        if (section.equals("很热")) return "感觉不舒适";
        if (section.equals("闷热")) return "闷热，感觉极不舒适";
        if (section.equals("酷热")) return "酷热";
        return "普遍感觉舒适";
    }

    /**
     * The precipitation text is spliced into the message only for the two unsuitable levels, for
     * example producing "...未来24小时内有小雨，..." when precipitation is "小雨". Empty or unknown levels
     * are treated as suitable and ignore it.
     */
    public static String getCarWashAdvice(String section, String precipitation) {
        if (TextUtils.isEmpty(section)) {
            return "适宜洗车，未来一天无雨，风力较小，擦洗干净的汽车至少能保持一天";
        }
        if (section.equals("适宜")) {
            return "适宜洗车，未来一天无雨，风力较小，擦洗干净的汽车至少能保持一天";
        }
        if (section.equals("较适宜")) {
            return "较适宜洗车，未来一天无雨，风力较小，擦洗干净的汽车至少能保持一天";
        }
        if (section.equals("较不适宜")) {
            return StringUtils.concat("较不宜洗车，未来24小时内有", precipitation, "，如果在此期间洗车，雨水和路上的泥水可能再次弄脏你的爱车");
        }
        if (section.equals("不适宜")) {
            return StringUtils.concat("不宜洗车，未来24小时内有", precipitation, "，如果在此期间洗车，雨水和路上的泥水可能再次弄脏你的爱车");
        }
        return "适宜洗车，未来一天无雨，风力较小，擦洗干净的汽车至少能保持一天";
    }

    /**
     * 开启定位服务，异步回调
     *
     * @param callback 定位结果监听器
     * @return LocationClient对象
     */
    public static LocationClient startLocation(BDAbstractLocationListener callback) {
        // The client stays null if the constructor throws, so callers must be ready for a null
        // return. Results arrive later through the registered callback, not through this return
        // value.
        LocationClient locationClient = null;
        try {
            locationClient = new LocationClient(MyApplication.getInstance());
            locationClient.registerLocationListener(callback);
            LocationClientOption option = new LocationClientOption();
            // Requests high accuracy with address, location description and POI list, in Baidu's
            // bd09ll coordinates. A scan span of 0 asks the SDK for a single fix instead of
            // periodic updates.
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            option.setIsNeedAddress(true);
            option.setIsNeedLocationDescribe(true);
            option.setIsNeedLocationPoiList(true);
            option.setCoorType("bd09ll");
            option.setScanSpan(0);
            option.setOpenGnss(true);
            option.setLocationNotify(true);
            option.setIgnoreKillProcess(true);
            option.SetIgnoreCacheException(false);
            // 5 * 60 * 1000 ms is five minutes of Wi-Fi cache lifetime.
            option.setWifiCacheTimeOut(5 * 60 * 1000);
            option.setEnableSimulateGnss(false);
            option.setNeedNewVersionRgc(true);
            locationClient.setLocOption(option);
            locationClient.start();
        } catch (Exception e) {
            System.out.println(StringUtils.newBuilder("百度报错====").append(e.getMessage()).toString());
            e.printStackTrace();
        }
        return locationClient;
    }

    /**
     * Night test injected into resolveWeatherAssets; getWeatherAssets passes isNightTime, and
     * other callers can pass any fixed or custom answer.
     */
    public interface NightChecker {
        boolean isNight();
    }

    /**
     * Uses the device clock to choose day or night variants.
     */
    public static WeatherAssets getWeatherAssets(String weatherType) {
        return resolveWeatherAssets(weatherType, WeatherUtils::isNightTime);
    }

    public static WeatherAssets resolveWeatherAssets(String weatherType, NightChecker nightChecker) {
        // Defaults to the last index, the fallback type. An empty, null or unmatched type
        // therefore uses the default branch, while the original string is still passed on into the
        // result.
        int typeIndex = WEATHER_TYPES.length - 1;
        if (!TextUtils.isEmpty(weatherType)) {
            for (int i = 0; i < WEATHER_TYPES.length; i++) {
                if (WEATHER_TYPES[i].equals(weatherType)) {
                    typeIndex = i;
                    break;
                }
            }
        }
        // The night checker is consulted only for clear, the four rain levels, cloudy, wind,
        // thundershower and the default. Overcast, snow, haze, dust, fog and sandstorm have one
        // asset set regardless of time.
        switch (typeIndex) {
            case 0: // 晴
                if (nightChecker.isNight()) {
                    return WeatherAssets.form(weatherType, R.drawable.ic_weather_sunny_night, "home_child/sunny_night", "sunny_night.json");
                } else {
                    return WeatherAssets.form(weatherType, R.drawable.ic_weather_sunny, "home_child/sunny", "sunny.json");
                }
            case 1: // 小雨
                if (nightChecker.isNight()) {
                    return WeatherAssets.form(weatherType, R.drawable.ic_weather_rain_light, "home_child/rain_night", "rain_night.json");
                } else {
                    return WeatherAssets.form(weatherType, R.drawable.ic_weather_rain_light, "home_child/rain", "rain.json");
                }

            case 2: // 中雨
                if (nightChecker.isNight()) {
                    return WeatherAssets.form(weatherType, R.drawable.ic_weather_rain_moderate, "home_child/rain_night", "rain_night.json");
                } else {
                    return WeatherAssets.form(weatherType, R.drawable.ic_weather_rain_moderate, "home_child/rain", "rain.json");
                }

            case 3: // 大雨
                if (nightChecker.isNight()) {
                    return WeatherAssets.form(weatherType, R.drawable.ic_weather_rain_heavy, "home_child/rain_night", "rain_night.json");
                } else {
                    return WeatherAssets.form(weatherType, R.drawable.ic_weather_rain_heavy, "home_child/rain", "rain.json");
                }
            case 4: // 暴雨
                if (nightChecker.isNight()) {
                    return WeatherAssets.form(weatherType, R.drawable.ic_weather_rain_storm, "home_child/rain_night", "rain_night.json");
                } else {
                    return WeatherAssets.form(weatherType, R.drawable.ic_weather_rain_storm, "home_child/rain", "rain.json");
                }
            case 5: // 多云
                if (nightChecker.isNight()) {
                    return WeatherAssets.form(weatherType, R.drawable.ic_weather_cloudy_night, "home_child/cloudy_night", "cloudy_night.json");
                } else {
                    return WeatherAssets.form(weatherType, R.drawable.ic_weather_cloudy, "home_child/cloudy", "cloudy.json");
                }
            case 6: // 阴
                // The icon, asset folder and JSON file are passed as a group; the folder and file
                // name are kept matching, for example "home_child/snow" with "snow.json".
                return WeatherAssets.form(weatherType, R.drawable.ic_weather_overcast, "home_child/yintian", "yintian.json");
            case 7: // 小雪
                return WeatherAssets.form(weatherType, R.drawable.ic_weather_snow_light, "home_child/snow", "snow.json");
            case 8: // 中雪
                return WeatherAssets.form(weatherType, R.drawable.ic_weather_snow_moderate, "home_child/snow", "snow.json");

            case 9: // 大雪
                return WeatherAssets.form(weatherType, R.drawable.ic_weather_snow_heavy, "home_child/snow", "snow.json");
            case 10: // 暴雪
                return WeatherAssets.form(weatherType, R.drawable.ic_weather_snow_storm, "home_child/snow", "snow.json");

            case 11: // 轻度雾霾
                return WeatherAssets.form(weatherType, R.drawable.ic_weather_haze_light, "home_child/haze", "haze.json");
            case 12: // 中度雾霾
                return WeatherAssets.form(weatherType, R.drawable.ic_weather_haze_moderate, "home_child/haze", "haze.json");
            case 13: // 重度雾霾
                return WeatherAssets.form(weatherType, R.drawable.ic_weather_haze_heavy, "home_child/haze", "haze.json");
            case 14: // 浮尘
                return WeatherAssets.form(weatherType, R.drawable.ic_weather_dust, "home_child/sand_blowing", "sand_blowing.json");

            case 15: // 大风
                if (nightChecker.isNight()) {
                    // Wind has no animation of its own and reuses the sunny day or night assets
                    // with a wind icon.
                    return WeatherAssets.form(weatherType, R.drawable.ic_weather_wind, "home_child/sunny_night", "sunny_night.json");
                } else {
                    return WeatherAssets.form(weatherType, R.drawable.ic_weather_wind, "home_child/sunny", "sunny.json");
                }
            case 16: // 雾
                return WeatherAssets.form(weatherType, R.drawable.ic_weather_fog, "home_child/fog", "fog.json");

            case 17: // 沙尘
                return WeatherAssets.form(weatherType, R.drawable.ic_weather_sandstorm, "home_child/sandstorm", "sandstorm.json");


            case 18: // 雷阵雨
                if (nightChecker.isNight()) {
                    return WeatherAssets.form(weatherType, R.drawable.ic_weather_thunder_shower, "home_child/thundershower_night", "thundershower_night.json");
                } else {
                    return WeatherAssets.form(weatherType, R.drawable.ic_weather_thunder_shower, "home_child/thundershower", "thundershower.json");
                }
            // The default case also catches the explicit "其他" entry, so both unknown types and
            // "其他" get the default icon over sunny assets.
            default: //其他
                if (nightChecker.isNight()) {
                    return WeatherAssets.form(weatherType, R.drawable.ic_weather_default, "home_child/sunny_night", "sunny_night.json");
                } else {
                    return WeatherAssets.form(weatherType, R.drawable.ic_weather_default, "home_child/sunny", "sunny.json");
                }
        }
    }

    /**
     * Resolves full assets with the current time and keeps only the drawable id. For types without
     * a night variant the icon does not depend on time.
     */
    public static int getWeatherIconId(String weatherType) {
        return getWeatherAssets(weatherType).iconId;
    }

    /**
     * Stores under the same key that getCachedWholeData and hasCachedWholeData compute, replacing
     * any earlier entry for that address.
     */
    public static void putWholeData(MyCityInfo addr, WholeData wholeData) {
        if (MyApplication.wholeDataCache == null) {
            MyApplication.wholeDataCache = new HashMap<>();
        }
        MyApplication.wholeDataCache.put(getAddressKey(addr), wholeData);
    }

    /**
     * Creating the map here returns false at once, because a fresh map is always empty.
     */
    public static boolean hasCachedWholeData(MyCityInfo addr) {
        if (MyApplication.wholeDataCache == null) {
            MyApplication.wholeDataCache = new HashMap<>();
            return false;
        }
        return MyApplication.wholeDataCache.containsKey(getAddressKey(addr));
    }

    /**
     * Does nothing when the flag map has not been created or the key is absent.
     */
    public static void removeFlag(String str) {
        if (MyApplication.boolFlags != null) {
            if (MyApplication.boolFlags.containsKey(str)) {
                MyApplication.boolFlags.remove(str);
            }
        }
    }

    /**
     * Concatenates province, city, district and detail address, skipping a level that repeats the
     * one checked against it so municipality-style addresses are not doubled. For example,
     * province "A", city "A" and district "B" give "AB". Spaces are then removed, so "A B" and
     * "AB" give the same key.
     */
    public static String getAddressKey(MyCityInfo addr) {
        if (addr == null) return "";
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(addr.getProvince())) {
            sb.append(addr.getProvince());
        }
        if (!TextUtils.isEmpty(addr.getCity()) && !addr.getCity().equals(addr.getProvince())) {
            sb.append(addr.getCity());
        }
        if (!TextUtils.isEmpty(addr.getDistrict()) && !addr.getDistrict().equals(addr.getCity())) {
            sb.append(addr.getDistrict());
        }
        // The detail address is compared with the city rather than the district, so a detail equal
        // to the district is still appended.
        if (!TextUtils.isEmpty(addr.getDetailsAddress()) && !addr.getDetailsAddress().equals(addr.getCity())) {
            sb.append(addr.getDetailsAddress());
        }
        String detailKey = sb.toString();
        detailKey = detailKey.replaceAll(" ", "");
        return detailKey;
    }

    /**
     * Returns a new array on every call, so a caller may change its copy without affecting later
     * calls.
     */
    public static String[] getDiaryCategories() {
        return new String[]{"餐饮", "购物", "日用", "交通", "蔬菜", "水果", "零食", "运动", "娱乐", "通讯", "服饰", "美容", "住房", "家庭", "社交", "旅行", "烟酒", "数码", "汽车", "医疗", "书籍", "学习", "宠物", "礼金", "礼品", "办公", "维修", "捐赠", "彩票", "红包", "快递", "其他", "还款", "借出", "饮品", "追星", "游戏"};
    }

    public static String[] getIncomeCategories() {
        return new String[]{"工资", "红包", "租金", "礼金", "分红", "理财", "年终奖", "其他", "收款", "借入"};
    }

    /**
     * Opens "<fileName>.json" from the app assets as UTF-8 and joins the lines without separators.
     * If opening or reading fails, the error is logged and whatever was read so far is returned,
     * which is an empty string when the file is missing.
     */
    public static String readAssetJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(assetManager.
                open(fileName + ".json"), "utf-8"))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
