/*
 * Picks the city to report, fetches its daily forecast with NetworkTasks.get15Days, turns today's
 * and tomorrow's entries into one sentence with buildReport, and hands that sentence to the
 * service's speakVoice. VoiceManager.instance.busy is set before the request and is cleared here
 * only when the request fails.
 */
package base.weather.app.main.task;

import android.util.Log;

import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.bean.DayWeatherInfo;
import com.solvetix.qing.zhun.bean.MyCityInfo;
import com.solvetix.qing.zhun.service.UpdateAppWidgetService;

import org.json.JSONArray;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import app.weather.client.module.network.listener.ApiCallback;
import app.weather.main.core.network.NetworkTasks;
import app.weather.util.CityStorage;
import app.weather.util.VoiceManager;
import app.weather.util.WeatherUtils;
import app.common.tools.util.CommonUtils;

/**
 * A widget's voice button sends no text: the report of the current city (else the first saved
 * city) is built here from the server's daily forecast, as the home page builds it, and spoken.
 */
public class VoiceRequestTask implements Runnable {
    public final UpdateAppWidgetService service;

    public VoiceRequestTask(UpdateAppWidgetService service) {
        this.service = service;
    }

    @Override
    public void run() {
        MyCityInfo city = CityStorage.getCurrentCity(service);
        // With no current city stored, the first saved city is used; with no saved city either,
        // nothing is fetched and busy is never set.
        if (city == null) {
            ArrayList<MyCityInfo> cities = CityStorage.getCityList(service);
            if (cities == null || cities.isEmpty()) {
                Log.v("mTAG_Voice", "VoiceRequestTask: no city");
                return;
            }
            city = cities.get(0);
        }
        // Marks a report as in progress for the whole time the forecast is being fetched.
        VoiceManager.instance.busy = true;
        // A final copy is needed because the anonymous callback captures it, while city itself may
        // be reassigned above.
        final MyCityInfo reportCity = city;
        NetworkTasks.get15Days(reportCity, new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                // The result is read as a JSONArray of day objects.
                String text = buildReport(service.getString(R.string.app_name), reportCity, (JSONArray) result);
                service.speakVoice(text);
            }

            @Override
            public void onError(String message, String errorType, String statusCode) {
                VoiceManager.instance.busy = false;
            }
        });
    }

    /**
     * "<app>，为您播报，<city>，今天天气<sky>，气温<min>到<max>摄氏度，空气质量<level>，明天天气<sky>气温<min>到<max>摄氏度。播报结束。"
     */
    public static String buildReport(String appName, MyCityInfo city, JSONArray days) {
        StringBuilder text = new StringBuilder(appName).append("，为您播报，").append(city.getAddressName());
        // Dates from the server and the local today and tomorrow are all rendered in
        // DayWeatherInfo's own format, so they can be compared as plain strings.
        SimpleDateFormat dateFormat = new SimpleDateFormat(DayWeatherInfo.getDateFormat(), Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        String today = dateFormat.format(calendar.getTime());
        // Adding one to DAY_OF_MONTH rolls over month and year ends; for example, 31 December
        // becomes 1 January.
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        String tomorrow = dateFormat.format(calendar.getTime());
        DayWeatherInfo todayInfo = null;
        DayWeatherInfo tomorrowInfo = null;
        for (int i = 0; days != null && i < days.length(); i++) {
            try {
                DayWeatherInfo day = CommonUtils.fromJson(days.get(i).toString(), DayWeatherInfo.class);
                // Parsing and then re-formatting normalises the server's date text to the same
                // pattern. An entry whose date fails to parse, or whose JSON fails to convert, is
                // skipped by the catch.
                String date = dateFormat.format(dateFormat.parse(day.getDate()));
                // Only the first entry for each day counts. A later duplicate of today matches
                // neither branch and is dropped.
                if (todayInfo == null && today.equals(date)) {
                    todayInfo = day;
                } else if (tomorrowInfo == null && tomorrow.equals(date)) {
                    tomorrowInfo = day;
                }
            } catch (Exception ignored) {
            }
        }
        // Without an entry for today, the sentence goes straight from the city to tomorrow's part
        // or to the closing words.
        if (todayInfo != null) {
            text.append("，今天天气").append(todayInfo.getSkyconDesc())
                    .append("，气温").append(todayInfo.getMin()).append("到").append(todayInfo.getMax())
                    .append("摄氏度，空气质量").append(WeatherUtils.getAqiPollutionLevel(todayInfo.getChnAqi()));
        }
        if (tomorrowInfo != null) {
            text.append("，明天天气").append(tomorrowInfo.getSkyconDesc())
                    .append("气温").append(tomorrowInfo.getMin()).append("到").append(tomorrowInfo.getMax())
                    .append("摄氏度。播报结束。");
        } else {
            // With neither day found, the text is just "<app>，为您播报，<city>。播报结束。".
            text.append("。播报结束。");
        }
        return text.toString();
    }
}
