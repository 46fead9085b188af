/*
 * Lazily created singleton Handler bound to the main Looper, used to post work onto the main
 * thread.
 */
package asr;

import android.os.Handler;
import android.os.Looper;

public class MainThreadHandler extends Handler {


    public MainThreadHandler() {
        super(Looper.getMainLooper());
    }

    public static volatile MainThreadHandler instance = null;

    public static MainThreadHandler getInstance() {

        // Double-checked locking on the volatile field creates the handler only once, even with
        // concurrent callers.
        if (instance == null) {
            synchronized (MainThreadHandler.class) {
                if (instance == null) {
                    instance = new MainThreadHandler();
                }

            }
        }
        return instance;
    }
}
