package mn.ai.talkspeckltranslate.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import mn.ai.libcoremodel.bus.Messenger;
import mn.ai.libcoremodel.bus.entity.WeiXin;
import wechat.WeChatAuthenticator;

/**
 * WeChat calls this activity by its name with the answer to a login or share request (and
 * WXPayEntryActivity with a payment's); the answer goes to the app as a Messenger WeiXin message, and
 * the activity closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        if (!WeChatAuthenticator.api().handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            Messenger.getDefault().send(new WeiXin(WeiXin.TYPE_LOGIN, resp.errCode, ((SendAuth.Resp) resp).code));
        } else if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            Messenger.getDefault().send(new WeiXin(WeiXin.TYPE_SHARE, resp.errCode, ""));
        } else if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            Messenger.getDefault().send(new WeiXin(WeiXin.TYPE_PAY, resp.errCode, ""));
        }
        finish();
    }
}
