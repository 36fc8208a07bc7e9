/*
 * Drives the VoiceManager singleton through one spoken report under Robolectric, with TextToSpeech
 * replaced by its shadow so the spoken text and the stop state can be read back.
 */
package app.weather.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.window.speech.ThreadedSpeechController;

@RunWith(RobolectricTestRunner.class)
public class VoiceManagerTest {

    /**
     * J58/J59: the report is spoken through TextToSpeech, the voice icon hears start and stop, and
     * leaving the screen stops speaking.
     */
    @Test
    public void speaksReportAndStops() {
        VoiceManager voice = VoiceManager.instance;
        // The singleton keeps these fields across tests, so they are cleared so that startSession
        // builds new ones.
        voice.tts = null;
        voice.speechController = null;
        final List<String> events = new ArrayList<>();
        voice.stateListener = new VoiceManager.VoiceStateListener() {
            @Override
            public void onPlayStart() {
                events.add("start");
            }

            @Override
            public void onPlayStop() {
                events.add("stop");
            }
        };
        voice.startSession(RuntimeEnvironment.getApplication());
        voice.speak("天气，为您播报，北京");
        // The speech work runs on the controller's own HandlerThread, so that looper is idled
        // first, then the main looper, to run what that thread posts back.
        shadowOf(((ThreadedSpeechController) voice.speechController).handlerThread.getLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();

        ShadowTextToSpeech tts = shadowOf(voice.tts);
        assertEquals("天气，为您播报，北京", tts.getLastSpokenText());
        // Exactly one start and one stop, in that order, for a single report.
        assertEquals(Arrays.asList("start", "stop"), events);

        // Turning listening off is how leaving the screen is simulated here.
        voice.setListening(false);
        assertTrue(tts.isStopped());
    }
}
