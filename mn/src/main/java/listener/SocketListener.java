package listener;

/**
 * Receives SocketManager's chat replies on the UI thread.
 */
public interface SocketListener {
    /** The free daily limit is used up. */
    void onLimit();

    /** The reply's text, once it is complete. */
    void onReply(String content);

    /** The server ended the session with an error. */
    void onSessionError();
}
