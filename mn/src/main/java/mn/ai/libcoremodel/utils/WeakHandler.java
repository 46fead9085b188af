package mn.ai.libcoremodel.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Handles messages on the main thread, whichever thread sends them: first the callback, then
 * handleMessage when the callback returns false.
 */
public class WeakHandler {
    private final Handler handler;

    public WeakHandler(Handler.Callback callback) {
        handler = new Handler(Looper.getMainLooper(), message -> {
            if (!callback.handleMessage(message)) {
                handleMessage(message);
            }
            return true;
        });
    }

    public void handleMessage(Message message) {
    }

    public final boolean sendEmptyMessage(int what) {
        return handler.sendEmptyMessage(what);
    }
}
