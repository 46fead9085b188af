/*
 * Recognizer that starts a server-time sync when it is built and then submits recognition tasks
 * whose timestamp is corrected by the measured offset. syncServerTime stores the difference
 * between server and device seconds in timeOffset and publishes it to TimeSyncBus. recognize fills
 * the request parameters, stamps the time, runs a RecognizeTask and returns its request id. Errors
 * reach the listener on the main thread.
 */
package asr;

import android.util.Log;

import com.tencent.cloud.qcloudasrsdk.filerecognize.param.a_2;

import java.util.HashMap;
import java.util.Map;

import task.Recognizer;
import task.RecognizeTask;
import task.TimeSyncBus;
import task.TimeSyncCallback;
import task.TimeSyncRequest;
import com.blankj.utilcode.util.StringUtils;

public class FileRecognizer extends AsrConfig implements Recognizer {

    public static final String TAG = "b";
    public StringUtils stringUtils = new StringUtils();
    public Map<String, Object> cache = new HashMap();
    public Map<String, Object> pending = new HashMap();
    /**
     * A value of -1 means no offset is known yet; a sync that returns server time 0 sets it to 0
     * instead.
     */
    public long timeOffset = -1;
    public RecognizeListener listener;

    public FileRecognizer(String appId, String secretId, String secretKey) {
        super(appId, secretId, secretKey);
        // The sync starts at construction so that later recognize calls can apply the offset.
        this.syncServerTime();
    }

    public void setListener(RecognizeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onError(final String message, final Exception e) {
        if (listener != null) {
            // Calls the listener directly when already on the main thread and otherwise posts to
            // the shared main-thread handler, so the listener always runs on the main thread.
            if (isMainThread()) {
                listener.onError(this, message, e);
            } else {
                MainThreadHandler.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onError(FileRecognizer.this, message, e);
                    }
                });
            }
        }
    }

    public final void syncServerTime() {

        // Skips the request once an offset is known, so repeated calls do not sync again.
        if (timeOffset == -1) {
            TimeSyncRequest request = new TimeSyncRequest();
            request.start();
            request.setCallback(new TimeSyncCallback() {
                @Override
                public void onServiceTime(long severtime) {
                    if (severtime != 0) {
                        // The offset is in seconds: server time 1000 against device time 940 gives
                        // 60.
                        timeOffset = severtime - (System.currentTimeMillis() / 1000L);

                        Log.d(TAG, "onServiceTime: diffTime=" + timeOffset);
                    } else {
                        timeOffset = 0;
                    }
                    // 发送 diff
                    TimeSyncBus.getInstance().setTimeOffset(timeOffset);
                }
            });
        }
    }

    public long recognize(a_2 params) {
        // Copies the stored credentials and region into the parameters before the timestamp is
        // set.
        params.k(getSecretId());
        params.l(getSecretKey());
        params.n(getRegion());

        System.out.println("before recognize thread id:" + Thread.currentThread().getId() + " name:" + Thread.currentThread().getName());

        long requestId = -1L;

        try {
            Log.d(TAG, "recognize: diffTime=" + this.timeOffset + ",System.currentTimeMillis() / 1000L=" + System.currentTimeMillis() / 1000L);

            // Adds the offset only when it is known: with offset 60 and device time 940 the stamp
            // is 1000, and with -1 it stays 940.
            params.m(System.currentTimeMillis() / 1000L + (timeOffset == -1 ? 0 : timeOffset));

            RecognizeTask recognizeTask = new RecognizeTask(params, this, this.getAppId(), this.getSecretKey());
            Log.d(TAG, "recognize: Timestamp=" + params.e());

            // The id is read from the task before execute runs it and is returned afterwards.
            requestId = recognizeTask.getRequestId();
            recognizeTask.execute();

            return requestId;
        } catch (Exception e) {
            // Rethrows runtime exceptions unchanged and wraps checked ones, so callers only see
            // unchecked exceptions.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        } finally {
            System.out.println("finally recognize thread id:" + Thread.currentThread().getId() + " name:" + Thread.currentThread().getName());
        }
    }
}
