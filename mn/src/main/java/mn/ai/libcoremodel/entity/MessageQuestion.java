/*
 * Builds the body of a chat request: one bot setting plus the list of messages so far. The class
 * has setters but no getters, so it is only read through serialization, with the snake_case field
 * names becoming the JSON keys.
 */
package mn.ai.libcoremodel.entity;

import java.util.List;

/**
 * 对话请求体
 */
public class MessageQuestion {
    private BotSettingBean bot_setting;
    private List<MessagesBean> messages;

    public void setBot_setting(BotSettingBean bot_setting) {
        this.bot_setting = bot_setting;
    }

    public void setMessages(List<MessagesBean> messages) {
        this.messages = messages;
    }

    public static class BotSettingBean {
        private String bot_name;
        private String content;

        /**
         * Both values are set only here, and nothing in this class changes them afterwards.
         */
        public BotSettingBean(String bot_name, String content) {
            this.bot_name = bot_name;
            this.content = content;
        }
    }

    /**
     * Each message carries who sent it, a sender name and the text; all three are set one at a
     * time through setters.
     */
    public static class MessagesBean {
        private String sender_type;
        private String sender_name;
        private String text;

        public void setSender_type(String sender_type) {
            this.sender_type = sender_type;
        }

        public void setSender_name(String sender_name) {
            this.sender_name = sender_name;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
