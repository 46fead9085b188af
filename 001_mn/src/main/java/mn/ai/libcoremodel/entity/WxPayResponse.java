package mn.ai.libcoremodel.entity;

/**
 * 微信支付参数，整体交给 WeChatAuthenticator.pay
 */
public class WxPayResponse {
    private String prepayId;

    public String getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }
}
