package manager;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.youdao.sdk.app.Language;
import com.youdao.sdk.ydonlinetranslate.SpeechTranslateHelper;

import app.translate.SpeechTranslateListener;
import app.translate.TranslateRequest;
import listener.TranslateCallback;

/**
 * Translates a text between two languages named as the app shows them ("中文", "英文", ...) with
 * the Youdao translator; the result or failure reaches the callback on the main thread. The
 * callback may be set right after translate.
 */
public class TranslateManager {
    /** A chat message or a looked-up word goes from English into Chinese. */
    public static final String FROM_LANGUAGE = "英文";
    public static final String TO_LANGUAGE = "中文";
    private static final TranslateManager INSTANCE = new TranslateManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private TranslateCallback callback;

    public static TranslateManager getInstance() {
        return INSTANCE;
    }

    public void setCallback(TranslateCallback callback) {
        this.callback = callback;
    }

    public void translate(String text, String from, String to) {
        TranslateRequest request = new TranslateRequest.Builder()
                .setFrom(Language.byName(from))
                .setTo(Language.byName(to))
                .build();
        SpeechTranslateHelper.translate(Utils.getApp(), request.buildParams(Utils.getApp(), text),
                new SpeechTranslateListener() {
                    @Override
                    public void onTranslate(SpeechTranslateHelper.Translate translate, String bean, String soundUrl) {
                        handler.post(() -> {
                            if (callback != null) {
                                callback.onResult(translate);
                            }
                        });
                    }

                    @Override
                    public void onError(SpeechTranslateHelper.TranslateErrorCode code, String s) {
                        handler.post(() -> {
                            if (callback != null) {
                                callback.onError();
                            }
                        });
                    }
                });
    }
}
