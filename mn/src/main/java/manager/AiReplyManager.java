package manager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import listener.AiReplyListener;
import mn.ai.libcoremodel.data.source.http.HttpWrapper;
import mn.ai.libcoremodel.db.table.ChatMessage;
import mn.ai.libcoremodel.manage.SpeckMiniMaxCompoundManager;

/**
 * Recognises a recorded voice message: its WAV goes to the server's speech-to-text endpoint, and
 * the message comes back to the listener (on the main thread) with the transcript as its text. The
 * listener may be set right after request.
 */
public class AiReplyManager {
    private static final AiReplyManager INSTANCE = new AiReplyManager();

    private AiReplyListener listener;

    public static AiReplyManager getInstance() {
        return INSTANCE;
    }

    public void setListener(AiReplyListener listener) {
        this.listener = listener;
    }

    public void request(ChatMessage message) {
        HttpWrapper.speechListenerToText(message.getMediaFilePath())
                .subscribeOn(Schedulers.io())
                .map(SpeckMiniMaxCompoundManager::envelopeData)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(text -> {
                    message.setText(text);
                    message.setAsr(true);
                    if (listener != null) {
                        listener.onReply(message);
                    }
                }, throwable -> {
                    if (listener != null) {
                        listener.onFailure();
                    }
                });
    }
}
