package listener;

/**
 * What AudioPlayer reports about one clip: it started, how far it is (ms), it was stopped, it
 * finished, or it failed.
 */
public interface PlayListener {
    void onStart();

    void onProgress(long progress);

    void onStop();

    void onCompletion();

    void onError(String message);
}
