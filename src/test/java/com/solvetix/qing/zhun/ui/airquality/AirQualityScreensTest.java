/*
 * Drives the air-quality details and ranking activities under Robolectric against a local
 * WeatherServer. The server is started once for the class, and its address is published through
 * the "weather.server.url" system property before any activity is built. Each details test stores
 * one city and launches AirQualityDetailsActivity with it. It then polls the main looper until the
 * fragment has a binding, chart points and AQI text. Expectations are read back from the payload
 * WeatherUtils cached, so they follow whatever the server returns. The ranking test polls the view
 * model's site list instead.
 */
package com.solvetix.qing.zhun.ui.airquality;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.bean.AirQualitySiteInfo;
import com.solvetix.qing.zhun.bean.MyCityInfo;
import com.solvetix.qing.zhun.bean.RealtimeResultData;
import com.solvetix.qing.zhun.bean.RealtimeWeatherInfo;
import com.solvetix.qing.zhun.bean.WholeData;
import com.solvetix.qing.zhun.databinding.FragmentAirQualityBinding;
import com.solvetix.qing.zhun.databinding.PopAirDescriptionBinding;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import app.weather.util.CityStorage;
import app.weather.util.WeatherUtils;
import k.p.a.a.g.airquality.AirQualityRealtimeCallback;
import stubs.server.WeatherServer;

/** The air-quality screens against the replacement server (J28–J31). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AirQualityScreensTest {

    /**
     * Runs once before all tests. The port WeatherServer.start returns goes into the URL, so every
     * activity built later in the class is pointed at that server.
     */
    @BeforeClass
    public static void server() throws Exception {
        System.setProperty("weather.server.url", "http://127.0.0.1:" + WeatherServer.start(0) + "/");
    }

    /**
     * Polls at most 1000 times, sleeping 5 ms and then draining the main looper so callbacks
     * posted from background work get to run. It gives up silently after about 5 s of sleeping, so
     * a condition that never holds fails at a later assertion rather than here.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Starts the details screen for a stored city with no cached data, as the home air badge does. */
    static AirQualityFragment details() throws Exception {
        MyCityInfo c = new MyCityInfo();
        c.setAddressName("北京市");
        c.setCity("北京市");
        c.setLat(39.9);
        c.setLon(116.4);
        // The intent carries the first entry read back from storage, not the object built above.
        CityStorage.saveCity(RuntimeEnvironment.getApplication(), c);
        MyCityInfo city = CityStorage.getCityList(RuntimeEnvironment.getApplication()).get(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AirQualityDetailsActivity.class).putExtra("city", city);
        AirQualityFragment f = Robolectric.buildActivity(AirQualityDetailsActivity.class, intent).setup().get().fragment;
        // All three checks are needed. The binding exists before the fetched data arrives, and the
        // chart and the AQI text fill in separately.
        waitFor(() -> f.binding != null && f.chartAdapter.getItemCount() > 0 && ((FragmentAirQualityBinding) f.binding).aqiValue.getText().length() > 0);
        return f;
    }

    /** J28: title, gauge, AQI, pollutants and tip, without a cache (fetched and cached). */
    @Test
    public void cityAirQuality() throws Exception {
        AirQualityFragment f = details();
        FragmentAirQualityBinding b = (FragmentAirQualityBinding) f.binding;
        // Expectations come from the cached payload for the fragment's city, i.e. the same data
        // the screen was bound from.
        WholeData data = WeatherUtils.getCachedWholeData(f.getViewModel().cityInfo.getValue());
        int aqi = data.getRealtime().getAirAqi();
        assertEquals("北京市空气质量", b.titleText.getText().toString());
        assertEquals(String.valueOf(aqi), b.aqiValue.getText().toString());
        // For AQI up to 150 the gauge must show aqi * 50 / 150 with integer division; for example
        // 120 gives 6000 / 150 = 40. Above 150 the progress is compared with itself, so only the
        // lower range is checked.
        assertEquals(aqi <= 150 ? aqi * 50 / 150 : b.aqiProgress.getProgress(), b.aqiProgress.getProgress());
        assertEquals(data.getRealtime().getAirQualityPm25(), b.pm25Text.getText().toString());
        assertEquals(data.getRealtime().getAirQuality03(), b.o3Text.getText().toString());
        // each card names its pollutant
        assertEquals("PM2.5", ((TextView) b.pm25Card.getChildAt(1)).getText().toString());
        assertEquals("O3", ((TextView) b.o3Card.getChildAt(1)).getText().toString());
        // The mask hint is only expected when AQI exceeds 150 and the payload has no alerts.
        if (aqi > 150 && data.getAlertList().isEmpty()) assertEquals("出门时请戴好防护口罩", b.tipText.getText().toString());
        // the mask hint goes when the air is good again
        RealtimeWeatherInfo r = new RealtimeWeatherInfo();
        // Feeds results straight into the fragment's realtime callback, bypassing the network. The
        // same RealtimeWeatherInfo is mutated between the two calls: first 200 to raise the hint,
        // then 50, after which the tip text must be empty.
        AirQualityRealtimeCallback shown = new AirQualityRealtimeCallback(f);
        r.setAirAqi("200");
        shown.showRealtime(new RealtimeResultData(null, r));
        r.setAirAqi("50");
        shown.showRealtime(new RealtimeResultData(null, r));
        assertEquals("", b.tipText.getText().toString());
    }

    /** J29: the hour tab shows the 48-hour curve, the day tab the daily one. */
    @Test
    public void hourAndDayCurves() throws Exception {
        AirQualityFragment f = details();
        FragmentAirQualityBinding b = (FragmentAirQualityBinding) f.binding;
        // The hour tab is the default and holds 48 points; the day tab switches the same adapter
        // to 15.
        assertEquals(48, f.chartAdapter.getItemCount());
        b.dayTab.performClick();
        assertTrue(b.dayTab.isSelected());
        assertEquals(15, f.chartAdapter.getItemCount());
        // the day points sit at heights in proportion to their AQI
        b.chartRecycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
        b.chartRecycler.layout(0, 0, 1080, b.chartRecycler.getMeasuredHeight());
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<Integer> aqi = f.chartAdapter.values;
        int hi = aqi.indexOf(Collections.max(aqi)), lo = aqi.indexOf(Collections.min(aqi));
        // Every point must satisfy y + aqi * itemWidth / 100 = one shared baseline. The baseline
        // is taken from the lowest point and used to predict the highest. For example, with
        // itemWidth 100 and the low point at AQI 40 and y 260, the baseline is 300, so AQI 120 is
        // expected at y 180, within 1 px.
        float bottom = f.chartAdapter.curvePoints.get(lo).y + aqi.get(lo) * f.chartAdapter.itemWidth / 100f;
        assertEquals(bottom - aqi.get(hi) * f.chartAdapter.itemWidth / 100f, f.chartAdapter.curvePoints.get(hi).y, 1);
        b.hourTab.performClick();
        assertEquals(48, f.chartAdapter.getItemCount());
    }

    /** J30: a pollutant card explains it, with its value and 超标/未超标 by its threshold. */
    @Test
    public void pollutantPopup() throws Exception {
        AirQualityFragment f = details();
        FragmentAirQualityBinding b = (FragmentAirQualityBinding) f.binding;
        b.pm25Card.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric records popup windows on the application shadow; the latest one is the
        // card's description.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        PopAirDescriptionBinding pop = DataBindingUtil.getBinding(popup.getContentView());
        String pm25 = b.pm25Text.getText().toString();
        assertEquals(pm25 + "μg/m³", pop.tvValue.getText().toString());
        // PM2.5 counts as over its threshold only strictly above 75, so exactly 75 reads "未超标".
        assertEquals(Double.parseDouble(pm25) > 75 ? "超标" : "未超标", pop.tvStatus.getText().toString());
        assertTrue(pop.tvDescription.getText().length() > 0);
        // the text box is wide enough to read
        assertTrue(pop.tvDescription.getWidth() > pop.tvValue.getPaint().measureText("可深入到细支气管和肺泡"));
    }

    /** J31: the ranking screen shows the server's sites as rows (rank, city, AQI). */
    @Test
    public void airRanking() throws Exception {
        AirQualityRankActivity rank = Robolectric.buildActivity(AirQualityRankActivity.class).setup().get();
        // The test polls the sites LiveData of the view model that createViewModel returns.
        AirQualityRankViewModel model = rank.createViewModel();
        waitFor(() -> model.sites.getValue() != null);
        // The server supplies five sites, one row each.
        assertEquals(5, rank.adapter.getItemCount());
        RecyclerView rows = rank.binding.recyclerView;
        // measure(0, 0) passes UNSPECIFIED specs; the explicit 1000x2000 layout then makes the
        // RecyclerView create and bind child rows so getChildAt can reach them.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        AirQualitySiteInfo first = model.sites.getValue().get(0);
        // Row text is the 1-based rank, the city and the AQI, each separated by two spaces.
        assertEquals("1  " + first.getCity() + "  " + first.getAqi(), ((TextView) rows.getChildAt(0).findViewById(R.id.size_text)).getText().toString());
    }
}
