package listener;

/**
 * Result of one text-to-voice request: the path of the audio file, or a failure.
 */
public interface AiVoiceListener {
    void onSuccess(String path);

    void onError();
}
