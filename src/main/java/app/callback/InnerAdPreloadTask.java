/*
 * When run, logs the request and starts an InnerAdLoader for the main activity with a fixed ad id,
 * so loading happens wherever the Runnable is executed.
 */
package app.callback;

import android.util.Log;

import kit.weather.app.base.ad.InnerAdLoader;

import com.solvetix.qing.zhun.ui.MainActivity;

public class InnerAdPreloadTask implements Runnable {

    public final MainActivity activity;

    public InnerAdPreloadTask(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void run() {
        Log.v("mTAG_AD", "need load inner ad: 102567426");
        new InnerAdLoader(this.activity).load("102567426");
    }
}
