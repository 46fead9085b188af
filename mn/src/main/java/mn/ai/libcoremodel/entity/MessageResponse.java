/*
 * Maps a chat reply, where text sits under choices, then messages, then text. Any level that is
 * missing from the response stays null, so a caller must check each list before reading the text.
 */
package mn.ai.libcoremodel.entity;

import java.util.List;

/**
 * 对话回复
 */
public class MessageResponse {
    private List<ChoicesBean> choices;

    public List<ChoicesBean> getChoices() {
        return choices;
    }

    public void setChoices(List<ChoicesBean> choices) {
        this.choices = choices;
    }

    public static class ChoicesBean {
        private List<MessagesBean> messages;

        public List<MessagesBean> getMessages() {
            return messages;
        }

        public void setMessages(List<MessagesBean> messages) {
            this.messages = messages;
        }

        public static class MessagesBean {
            private String text;

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }
        }
    }
}
