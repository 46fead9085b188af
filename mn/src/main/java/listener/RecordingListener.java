package listener;

import mn.ai.libcoremodel.db.table.ChatMessage;

/**
 * The recording dialog's result: the recorded voice message (its WAV file in mediaFilePath).
 */
public interface RecordingListener {
    void onRecorded(ChatMessage message);
}
