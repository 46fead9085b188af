package listener;

import mn.ai.libcoremodel.db.table.ChatMessage;

/**
 * Result of recognising a recorded message: the message with its text, or a failure.
 */
public interface AiReplyListener {
    void onFailure();

    void onReply(ChatMessage message);
}
