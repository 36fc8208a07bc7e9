// Stand-in for the Baidu TTS SDK (not on Maven Central): makes no sound; stop() answers 0 (success),
// there being nothing to stop.
package com.baidu.tts.client;

public class SpeechSynthesizer {
    private static final SpeechSynthesizer INSTANCE = new SpeechSynthesizer();

    public static SpeechSynthesizer getInstance() {
        return INSTANCE;
    }

    public int stop() {
        return 0;
    }
}
