/*
 * Carries one flag, isVip, which SystemStateJudge stores as JSON under its own key and reads back.
 */
package mn.ai.libcoremodel.entity;

/**
 * 用户消息次数信息；空对象经 Messenger 发送时表示需要刷新
 */
public class UserMessage {
    private boolean isVip;

    public boolean isIsVip() {
        return isVip;
    }

    public void setIsVip(boolean isVip) {
        this.isVip = isVip;
    }
}
