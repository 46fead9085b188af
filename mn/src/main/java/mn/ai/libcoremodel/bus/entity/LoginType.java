/*
 * Carries an int login state as a bus message, read back through getType.
 */
package mn.ai.libcoremodel.bus.entity;

/**
 * 登录状态消息；0 表示需要重新登录
 */
public class LoginType {
    private int type;

    public LoginType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
