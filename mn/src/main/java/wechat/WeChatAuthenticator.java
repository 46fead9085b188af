package wechat;

import com.blankj.utilcode.util.Utils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import mn.ai.libcoremodel.entity.WxPayResponse;
import mn.ai.talkspeckltranslate.R;

/**
 * Requests to the WeChat app: a login code, a payment, and sharing the app or an invite code. WeChat
 * answers in the app's wxapi entry activities.
 */
public class WeChatAuthenticator {
    private static IWXAPI api;

    public static IWXAPI api() {
        if (api == null) {
            String appId = Utils.getApp().getString(R.string.wechat_app_id);
            api = WXAPIFactory.createWXAPI(Utils.getApp(), appId, true);
            api.registerApp(appId);
        }
        return api;
    }

    /** Asks WeChat for a login code (SendAuth), which the login screen trades for a token. */
    public static void requestCode() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "login";
        api().sendReq(req);
    }

    /** Pays the order the server prepared. */
    public static void pay(WxPayResponse response) {
        PayReq req = new PayReq();
        req.appId = response.getAppId();
        req.partnerId = response.getPartnerId();
        req.prepayId = response.getPrepayId();
        req.packageValue = response.getPackageValue();
        req.nonceStr = response.getNonceStr();
        req.timeStamp = response.getTimeStamp();
        req.sign = response.getSign();
        api().sendReq(req);
    }

    /** Shares the app with a WeChat friend. */
    public static void share() {
        String appName = Utils.getApp().getString(R.string.app_name);
        sendText(Utils.getApp().getString(R.string.wechat_share_text, appName));
    }

    /** Shares the user's invite code with a WeChat friend. */
    public static void shareInviteCode(String inviteCode) {
        String appName = Utils.getApp().getString(R.string.app_name);
        sendText(Utils.getApp().getString(R.string.wechat_invite_text, appName, inviteCode));
    }

    private static void sendText(String text) {
        WXTextObject textObject = new WXTextObject();
        textObject.text = text;
        WXMediaMessage message = new WXMediaMessage();
        message.mediaObject = textObject;
        message.description = text;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "text" + System.currentTimeMillis();
        req.message = message;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api().sendReq(req);
    }
}
