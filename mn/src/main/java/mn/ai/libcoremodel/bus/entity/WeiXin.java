/*
 * Serializable result holder that pairs a message type with an error code and a string code; isOk
 * reports success only when the error code is zero.
 */
package mn.ai.libcoremodel.bus.entity;

import java.io.Serializable;

/**
 * 微信
 *
 * 功能列表：微信登录，分享，支付
 */
public class WeiXin implements Serializable {
    /**
     * These are the values type is meant to take: login, share and pay. Neither the constructor
     * nor setType restricts type to them.
     */
    public final static int TYPE_LOGIN = 1,TYPE_SHARE = 2,TYPE_PAY = 3;
    //具体消息类型
    private int type;
    //0表示成功,其余失败
    private int errCode;
    /**
     * This is the string payload returned with the result. It stays null when the no-argument
     * constructor is used and setCode is never called.
     */
    private String code;
    public WeiXin() {
        super();
    }

    public WeiXin(int type, int errCode, String code) {
        this.type = type;
        this.errCode = errCode;
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public int getErrCode() {
        return errCode;
    }

    public int getType() {
        return type;
    }

    public boolean isOk() {
        return errCode == 0;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "WeiXin{" +
                "type=" + type +
                ", errCode=" + errCode +
                ", code='" + code + '\'' +
                '}';
    }

}
