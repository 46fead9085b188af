/*
 * Holds two strings, the image data and captchaId, as plain read-write fields; nothing here checks
 * or decodes them.
 */
package mn.ai.libcoremodel.entity;

/**
 * 图形验证码：data 为 Base64 图片
 */
public class VerificationImageBean {
    private String data;
    private String captchaId;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getCaptchaId() {
        return captchaId;
    }

    public void setCaptchaId(String captchaId) {
        this.captchaId = captchaId;
    }
}
