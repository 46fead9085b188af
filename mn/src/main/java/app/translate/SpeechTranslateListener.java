/*
 * Callback receiving either a speech translation result with text and a sound URL, or an error.
 */
package app.translate;

import com.youdao.sdk.ydonlinetranslate.SpeechTranslateHelper;

public interface SpeechTranslateListener
{

    void onTranslate(SpeechTranslateHelper.Translate translate,final String bean,String soundUrl);

    void onError(final SpeechTranslateHelper.TranslateErrorCode code, String s);
}
