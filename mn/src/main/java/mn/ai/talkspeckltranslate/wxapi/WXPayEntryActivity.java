package mn.ai.talkspeckltranslate.wxapi;

/**
 * WeChat calls this activity by its name with the result of a payment; WXEntryActivity hands it to
 * the app as a Messenger WeiXin message of type pay, and the activity closes.
 */
public class WXPayEntryActivity extends WXEntryActivity {
}
