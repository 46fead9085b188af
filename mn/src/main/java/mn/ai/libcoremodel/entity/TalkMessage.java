/*
 * Maps one message pushed over the socket: text content plus three separate flags, limit, end and
 * error. Each flag reads false unless the incoming message sets it or a setter is called, and
 * nothing here ties the flags to each other.
 */
package mn.ai.libcoremodel.entity;

/**
 * socket 推送的对话消息
 */
public class TalkMessage {
    private boolean limit;
    private boolean end;
    private boolean error;
    private String content;

    public boolean isLimit() {
        return limit;
    }

    public void setLimit(boolean limit) {
        this.limit = limit;
    }

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
