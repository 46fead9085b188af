package mn.ai.libcoremodel.entity;

/**
 * 聊天弹出菜单的一项
 */
public class ChatMenuPopBean {
    private String text;
    private int icon;

    public ChatMenuPopBean(String text, int icon) {
        this.text = text;
        this.icon = icon;
    }

    public String getText() {
        return text;
    }

    public int getIcon() {
        return icon;
    }
}
