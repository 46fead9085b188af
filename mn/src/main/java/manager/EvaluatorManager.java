/*
 * Sends a WAV file's samples to a newly created pronunciation evaluator for the given text and
 * passes its final result, or any error, to one shared listener on the main thread.
 * startEvaluating opens the evaluator session first, then reads the file in 4096-byte chunks after
 * the header, then stops the session. If reading fails, it cancels the session instead. Each
 * callback reads the listener field only when it runs on the main thread, so the listener in place
 * at delivery time is the one called.
 */
package manager;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.iflytek.cloud.EvaluatorResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechEvaluator;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Scores how a recording reads a text, with the pronunciation evaluator: the WAV's PCM (past its
 * 44-byte header) is written to the evaluator, and its result XML or error reaches the listener on
 * the main thread. The listener may be set right after startEvaluating.
 */
public class EvaluatorManager {
    /**
     * Error code given to onError when the WAV file cannot be opened or read. This error is built
     * here, not by the evaluator.
     */
    public static final int ERROR_READ_AUDIO = 20001;
    private static final int WAV_HEADER = 44;
    private static final EvaluatorManager INSTANCE = new EvaluatorManager();

    public interface EvaluatorListener {
        void onResult(EvaluatorResult result);

        void onError(SpeechError error);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private EvaluatorListener listener;

    public static EvaluatorManager getInstance() {
        return INSTANCE;
    }

    public void setListener(EvaluatorListener listener) {
        this.listener = listener;
    }

    public void startEvaluating(String text, String wavPath) {
        SpeechEvaluator evaluator = SpeechEvaluator.createEvaluator(Utils.getApp());
        evaluator.startEvaluating(text, null, new com.iflytek.cloud.EvaluatorListener() {
            @Override
            public void onResult(EvaluatorResult result, boolean isLast) {
                // Partial results are dropped; only the result flagged last is passed on.
                if (isLast) {
                    handler.post(() -> {
                        if (listener != null) {
                            listener.onResult(result);
                        }
                    });
                }
            }

            @Override
            public void onError(SpeechError error) {
                handler.post(() -> {
                    if (listener != null) {
                        listener.onError(error);
                    }
                });
            }
        });
        try (InputStream in = new FileInputStream(new File(wavPath))) {
            byte[] buffer = new byte[4096];
            // If fewer than 44 bytes can be skipped, as with a 30-byte file, the loop below writes
            // nothing, but stopEvaluating still runs.
            long skipped = in.skip(WAV_HEADER);
            int read;
            while (skipped == WAV_HEADER && (read = in.read(buffer)) > 0) {
                evaluator.writeAudio(buffer, 0, read);
            }
            evaluator.stopEvaluating();
        } catch (IOException e) {
            evaluator.cancel();
            SpeechError error = new SpeechError(ERROR_READ_AUDIO, String.valueOf(e.getMessage()));
            handler.post(() -> {
                if (listener != null) {
                    listener.onError(error);
                }
            });
        }
    }
}
