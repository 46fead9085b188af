/*
 * Receives one translation's outcome, an error or the SDK's Translate result.
 */
package listener;

import com.youdao.sdk.ydonlinetranslate.SpeechTranslateHelper;

/**
 * Result of one translation.
 */
public interface TranslateCallback {
    void onError();

    void onResult(SpeechTranslateHelper.Translate translate);
}
