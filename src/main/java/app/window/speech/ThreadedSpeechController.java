/*
 * Extends SpeechController with public HandlerThread and Handler fields, both left unset here.
 */
package app.window.speech;

import android.os.Handler;
import android.os.HandlerThread;

public class ThreadedSpeechController extends SpeechController {

    public HandlerThread handlerThread;
    public Handler handler;

}
