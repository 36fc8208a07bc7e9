/*
 * Runs one fresh-install start from end to end. It starts the local weather server, points the app
 * at it through a system property, builds the launcher and captures its consent dialog, clicks
 * agree, and then polls until the launcher starts MainActivity and that screen shows a
 * temperature. For each screen, show prints the visible texts gathered by texts and collect, and
 * png draws the screen's decor view into target/screens. The property is set before the launcher
 * is built, so the start chain already sees the server URL.
 */
package com.solvetix.qing.zhun;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvetix.qing.zhun.ui.HomeSplashActivity;
import com.solvetix.qing.zhun.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import app.weather.util.CityStorage;
import stubs.server.WeatherServer;

/**
 * The README's start command: the app started as on a phone (fresh install) against the
 * replacement server; prints each screen's texts and writes its PNG under target/screens/.
 * Run: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        int port = WeatherServer.start(0);
        // The URL is built from the port that start returns, not from the 0 passed in, and it ends
        // with a slash.
        System.setProperty("weather.server.url", "http://127.0.0.1:" + port + "/");
        System.out.println("Replacement server on port " + port);

        HomeSplashActivity splash = Robolectric.buildActivity(HomeSplashActivity.class).setup().get();
        // One idle lets work the launcher has posted run, so the consent dialog exists before
        // getLatestDialog is called.
        idle();
        Dialog consent = ShadowDialog.getLatestDialog();
        View consentRoot = consent.getWindow().getDecorView();
        show("HomeSplashActivity + consent dialog (" + consent.getClass().getSimpleName() + ")", consentRoot);
        png("1-splash-consent", consentRoot);

        System.out.println("--- clicking the dialog's agree button");
        consentRoot.findViewById(R.id.tv_agree).performClick();
        Activity main = null;
        // The loop runs up to 600 rounds of 50 ms looper time plus a 10 ms real sleep. That is
        // about 30 s of looper time and at least 6 s of wall time. The sleep gives work on other
        // threads real time to finish.
        for (int i = 0; i < 600; i++) {
            idle();
            android.content.Intent started = shadowOf(splash).getNextStartedActivity();
            // getNextStartedActivity only records the intent, so the test builds MainActivity
            // itself from that intent to keep its extras.
            if (started != null) { main = Robolectric.buildActivity(MainActivity.class, started).setup().get(); break; }
            Thread.sleep(10);
        }
        if (main == null) throw new AssertionError("MainActivity never started");
        View mainRoot = main.getWindow().getDecorView();
        // A degree sign appears only once weather text is on screen, so it serves as the loaded
        // signal. After 600 rounds the test goes on and prints whatever is shown.
        for (int i = 0; i < 600 && !texts(mainRoot).contains("°"); i++) {
            idle();
            Thread.sleep(10);
        }
        show("MainActivity (city " + CityStorage.getCurrentCity(main).getAddressName() + ")", mainRoot);
        png("2-main", mainRoot);
    }

    /**
     * Advances the main looper's clock by 50 ms and runs every task due in that window, delayed
     * ones included.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /**
     * Returns one line per visible, non-empty TextView, depth-first in child order, each line
     * indented by two spaces.
     */
    static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    static void collect(View v, StringBuilder sb) {
        // A view that is invisible or gone cuts off its whole subtree, because its children are
        // never visited.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            // Newlines inside a text become spaces, so each TextView stays on one output line.
            sb.append("  ").append(((TextView) v).getText().toString().replace('\n', ' ')).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb);
        }
    }

    static void show(String screen, View root) {
        System.out.println("=== " + screen + "\n" + texts(root));
    }

    static void png(String name, View root) throws Exception {
        // Before layout a view reports 0 width or height. In that case a 1080 by 1920 bitmap is
        // used instead.
        int w = root.getWidth() > 0 ? root.getWidth() : 1080, h = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File(System.getProperty("user.dir") + "/target/screens");
        // The mkdirs result is not checked, and FileOutputStream overwrites, so a rerun replaces
        // the same files.
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("wrote " + file);
    }
}
