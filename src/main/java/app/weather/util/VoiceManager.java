package app.weather.util;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.tts.client.SpeechSynthesizer;

import java.util.Locale;

import app.window.speech.SpeechController;
import app.window.speech.ThreadedSpeechController;

/**
 * Voice weather report ("语音播报"). UpdateAppWidgetService starts a session and speaks the texts it
 * receives; the Android TextToSpeech engine speaks them on the speech controller's thread. The
 * state listener (MainActivity's voice icon) hears when speaking starts and stops, on the main
 * thread.
 */
public class VoiceManager {
    public static final VoiceManager instance = new VoiceManager();

    /**
     * Message to the speech thread: drop what is still queued there (the service sends it before
     * quitting the thread).
     */
    public static final int MSG_RELEASE = 11;

    public VoiceStateListener stateListener;
    /**
     * True while a report is being fetched or spoken.
     */
    public volatile boolean busy = false;
    /**
     * False once the screen that asked for the report is left; speaking stops then.
     */
    public volatile boolean listening = false;
    /**
     * True once the TextToSpeech engine has been initialised.
     */
    public volatile boolean ready = false;
    public TextToSpeech tts;
    public SoundPlayer soundPlayer;
    public SpeechController speechController;

    public interface VoiceStateListener {
        void onPlayStart();

        void onPlayStop();
    }

    /**
     * Player of a sound file (cue sounds); the service releases it.
     */
    public static class SoundPlayer {
        public boolean playing;
        public MediaPlayer mediaPlayer;
    }

    public void setListening(boolean listening) {
        this.listening = listening;
        if (!listening && tts != null) {
            tts.stop();
            notifyState(false);
        }
    }

    /**
     * Creates the speech engine and the speech thread if they are not there yet.
     */
    public synchronized void startSession(Context context) {
        listening = true;
        if (tts == null) {
            ready = false;
            final TextToSpeech engine = new TextToSpeech(context.getApplicationContext(), new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    Log.v("mTAG_Voice", "TextToSpeech onInit: " + status);
                    if (status == TextToSpeech.SUCCESS) {
                        if (tts != null) {
                            tts.setLanguage(Locale.CHINA);
                        }
                        ready = true;
                    }
                }
            });
            engine.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                @Override
                public void onStart(String utteranceId) {
                    notifyState(true);
                }

                @Override
                public void onDone(String utteranceId) {
                    notifyState(false);
                }

                @Override
                public void onError(String utteranceId) {
                    notifyState(false);
                }
            });
            tts = engine;
        }
        if (speechController == null) {
            final ThreadedSpeechController controller = new ThreadedSpeechController();
            controller.speechSynthesizer = SpeechSynthesizer.getInstance();
            controller.handlerThread = new HandlerThread("VoiceManager");
            controller.handlerThread.start();
            controller.handler = new Handler(controller.handlerThread.getLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    if (msg.what == MSG_RELEASE) {
                        removeCallbacksAndMessages(null);
                    }
                }
            };
            speechController = controller;
        }
    }

    /**
     * Speaks the text at once, replacing what is being spoken. Needs a session (startSession).
     */
    public void speak(final String text) {
        final TextToSpeech engine = tts;
        if (engine == null || TextUtils.isEmpty(text)) {
            return;
        }
        listening = true;
        Log.v("mTAG_Voice", "speak: " + text);
        Runnable speakRunnable = new Runnable() {
            @Override
            public void run() {
                engine.speak(text, TextToSpeech.QUEUE_FLUSH, null, "voice_" + System.currentTimeMillis());
            }
        };
        if (speechController instanceof ThreadedSpeechController && ((ThreadedSpeechController) speechController).handler != null) {
            ((ThreadedSpeechController) speechController).handler.post(speakRunnable);
        } else {
            speakRunnable.run();
        }
    }

    private void notifyState(final boolean start) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                VoiceStateListener listener = stateListener;
                if (listener != null) {
                    if (start) {
                        listener.onPlayStart();
                    } else {
                        listener.onPlayStop();
                    }
                }
            }
        });
    }
}
