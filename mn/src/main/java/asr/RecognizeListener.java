/*
 * Callback that receives recognition errors along with the failing recognizer.
 */
package asr;

/**
 * 识别出错回调接口
 */
public interface RecognizeListener {


    void onError(FileRecognizer recognizer, String message, Exception e);
}
