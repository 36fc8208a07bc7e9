package base.weather.app.main.task;

import android.util.Log;

import com.solvetix.qing.zhun.service.UpdateAppWidgetService;

/**
 * First text of a speech session: waits (up to 10 s) until the speech engine is ready, speaks the
 * text, then frees the service for the next session.
 */
public class SpeakTask implements Runnable {
    public final UpdateAppWidgetService service;
    public final String text;

    public SpeakTask(UpdateAppWidgetService service, String text) {
        this.service = service;
        this.text = text;
    }

    @Override
    public void run() {
        try {
            long waited = 0;
            while (!service.speechManager.ready && service.speechManager.tts != null && waited < 10_000) {
                Thread.sleep(100);
                waited += 100;
            }
            Log.v("mTAG_Voice", "SpeakTask => 进行语音播报, ready: " + service.speechManager.ready);
            service.speechManager.speak(text);
        } catch (InterruptedException ignored) {
        } finally {
            service.voiceIdle = true;
            service.speechManager.busy = false;
        }
    }
}
