package mn.ai.libcoremodel.manage;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import listener.AiVoiceListener;
import mn.ai.libcoremodel.data.source.http.HttpWrapper;

/**
 * Speaks a text in a voice: the server's text-to-voice endpoint makes the audio, and the listener
 * gets its address on the main thread. The listener may be set right after setText.
 */
public class SpeckMiniMaxCompoundManager {
    /** The voice used where no tutor voice is chosen. */
    public static final String NORMAL_VOICE = "Attractive_Girl";
    private static final SpeckMiniMaxCompoundManager INSTANCE = new SpeckMiniMaxCompoundManager();

    private AiVoiceListener listener;

    public static SpeckMiniMaxCompoundManager getInstance() {
        return INSTANCE;
    }

    public void onAudioToTextListener(AiVoiceListener listener) {
        this.listener = listener;
    }

    public void setText(String text, String voice) {
        HttpWrapper.textToVoice(text, voice)
                .subscribeOn(Schedulers.io())
                .map(SpeckMiniMaxCompoundManager::envelopeData)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(path -> {
                    if (listener != null) {
                        listener.onSuccess(path);
                    }
                }, throwable -> {
                    if (listener != null) {
                        listener.onError();
                    }
                });
    }

    /** The data of the server's envelope {code, message, data} (here the audio's address); a failure code throws. */
    public static String envelopeData(String body) {
        JsonObject envelope = JsonParser.parseString(body).getAsJsonObject();
        if (envelope.get("code").getAsInt() != 200 || !envelope.has("data") || envelope.get("data").isJsonNull()) {
            throw new IllegalStateException(envelope.has("message") ? envelope.get("message").getAsString() : body);
        }
        return envelope.get("data").getAsString();
    }
}
