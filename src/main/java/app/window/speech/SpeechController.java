/*
 * Stops the held SpeechSynthesizer and returns its result; the field must be set first.
 */
package app.window.speech;

import com.baidu.tts.client.SpeechSynthesizer;

public class SpeechController {

    public SpeechSynthesizer speechSynthesizer;

    public int stopSpeaking() {
        return this.speechSynthesizer.stop();
    }

}
