/*
 * Builds and sends requests to the app's server endpoints through HttpRequest, with one static
 * method per endpoint and no state kept in the class. Each method names a path and adds either
 * JSON or form body fields (postJson, postForm) or query parameters (get). It then picks how the
 * reply is read: asString returns the raw text, and asResponse or asResponseList parse it into
 * entity types. Several calls also send the app name from AppUtils and the channel from
 * SystemStateJudge. getSceneData and wordBook run their request at once with execute() and parse
 * the reply through ParseHelper into a Response wrapping the page data.
 */
package mn.ai.libcoremodel.data.source.http;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;

import io.reactivex.rxjava3.core.Observable;

import request.HttpRequest;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

import mn.ai.libcoremodel.db.table.ChatQuestion;
import mn.ai.libcoremodel.entity.DictData;
import mn.ai.libcoremodel.entity.Good;
import mn.ai.libcoremodel.entity.LoginBean;
import mn.ai.libcoremodel.entity.MessageQuestion;
import mn.ai.libcoremodel.entity.MessageResponse;
import mn.ai.libcoremodel.entity.OrderNumber;
import mn.ai.libcoremodel.entity.SceneList;
import mn.ai.libcoremodel.entity.TextToVoice;
import mn.ai.libcoremodel.entity.UserBean;
import mn.ai.libcoremodel.entity.UserMessage;
import mn.ai.libcoremodel.entity.VerificationImageBean;
import mn.ai.libcoremodel.entity.VersionBean;
import mn.ai.libcoremodel.entity.WordBean;
import mn.ai.libcoremodel.entity.WordBookList;
import mn.ai.libcoremodel.entity.WxPayResponse;
import mn.ai.libcoremodel.http.Response;
import mn.ai.libcoremodel.manage.SystemStateJudge;

import helper.ParseHelper;

/**
 * Static entry points for the app's server endpoints. Most return an Observable for the caller to
 * run; getSceneData and wordBook call execute() themselves and return parsed data, so their
 * callers wait for the network round trip.
 */
public class HttpWrapper {

    /**
     * 绑定码 接口
     *
     * @param code 绑定码
     */
    public static Observable<String> bindInviteCode(String code) {
        // The code is sent under the JSON key inviteCode, and the reply comes back as raw text for
        // the caller to parse.
        return HttpRequest.postJson("/user/info/bindInviteCode")
                .add("inviteCode", code)
                .asString();
    }

    /**
     * 绑定手机 接口
     *
     * @param phone 手机号码
     * @param code  验证码
     */
    public static Observable<Response> bindingPhone(String phone, String code) {
        // Both values go into one JSON body, and the reply is read as the generic Response type
        // rather than a specific entity.
        return HttpRequest.postJson("/user/info/bindPhone")
                .add("phone", phone)
                .add("code", code)
                .asResponse(Response.class);
    }

    /**
     * 聊天
     */
    public static Observable<MessageResponse> chatSession(String data) {
        // The chat request is built as a MessageQuestion object and then serialized whole, so the
        // entity's field names (bot_setting, messages, sender_type and so on) become the JSON
        // keys.
        MessageQuestion messageQuestion = new MessageQuestion();
        // The bot name and setting are the same on every call; callers have no parameter to change
        // them.
        MessageQuestion.BotSettingBean botSettingBean = new MessageQuestion.BotSettingBean("MM智能助理", "默认");
        MessageQuestion.MessagesBean messagesBean = new MessageQuestion.MessagesBean();
        // Only the new user text is sent as a single message marked as coming from the user;
        // earlier turns are not included.
        messagesBean.setSender_type("USER");
        messagesBean.setSender_name("chat");
        messagesBean.setText(data);
        messageQuestion.setBot_setting(botSettingBean);
        // singletonList gives an immutable list holding exactly this one message.
        messageQuestion.setMessages(Collections.singletonList(messagesBean));
        // addAll receives the Gson JSON string, so the body carries every serialized field of
        // messageQuestion instead of fields added one by one.
        return HttpRequest.postJson("/session/engin/reply")
                .addAll(GsonUtils.toJson(messageQuestion))
                .asResponse(MessageResponse.class);
    }

    /**
     * 收藏 接口
     */

    public static Observable<String> collectWord(WordBean wordBean) {
        // The whole WordBean is serialized into the body, so every field Gson writes from it
        // reaches the server.
        return HttpRequest.postJson("/user/collect/submit")
                .addAll(GsonUtils.toJson(wordBean))
                .asString();
    }

    /**
     * 取消收藏 接口
     *
     * @param id 唯一id
     */
    public static Observable<String> collectWordCancel(String id) {
        // The id is sent under the key word, the same key collectWordCheck uses.
        return HttpRequest.postJson("/user/collect/cancle")
                .add("word", id)
                .asString();
    }

    /**
     * 判断是否收藏 接口
     *
     * @param id 唯一id
     */
    public static Observable<String> collectWordCheck(String id) {
        // The reply is raw text; the caller decides from it whether the word is already collected.
        return HttpRequest.postJson("/user/collect/check")
                .add("word", id)
                .asString();
    }

    /**
     * 投诉 接口
     *
     * @param contact 联系人
     * @param content 投诉内容
     * @param type    类型
     */
    public static Observable<String> complainSubmit(String contact, String content, int type) {
        // type is added as an int, so it is sent as a JSON number rather than a string.
        return HttpRequest.postJson("/app/complain/submit")
                .add("contact", contact)
                .add("content", content)
                .add("type", type)
                .asString();
    }

    /**
     * 创建商品订单 接口
     *
     * @param goodsId 商品id
     */
    public static Observable<OrderNumber> createGoodOrder(String goodsId) {
        // The reply is parsed into OrderNumber; payWx, by contrast, sends its argument under the
        // key orderId.
        return HttpRequest.postJson("/order/info/create")
                .add("goodsId", goodsId)
                .asResponse(OrderNumber.class);
    }

    /**
     * 结束聊天 接口
     */
    public static Observable<String> endTalk() {
        // The request carries no body fields, only the path.
        return HttpRequest.postJson("/session/record/end").asString();
    }

    /**
     * 反馈 接口
     *
     * @param contact 联系方式
     * @param content 反馈内容
     */
    public static Observable<String> feedbackSubmit(String contact, String content) {
        return HttpRequest.postJson("/app/feedback/submit")
                .add("contact", contact)
                .add("content", content)
                .asString();
    }

    /**
     * 聊天问题 接口
     */

    public static Observable<List<ChatQuestion>> getChatQuestion() {
        // Only the first page, of at most 100 questions, is requested, with language fixed to
        // "en", so any questions beyond those 100 are not fetched.
        return HttpRequest.postJson("/session/question/list")
                .add("page", 1)
                .add("size", 100)
                .add("language", "en")
                .add("appName", AppUtils.getAppName())
                .asResponseList(ChatQuestion.class);
    }

    /**
     * 通用参数 接口
     *
     * @param type 参数key
     */

    public static Observable<String> getCommParam(String type) {
        // As a GET request, the key travels in the query string, and the parsed reply is returned
        // as a String.
        return HttpRequest.get("/base/comm/param")
                .addQuery("key", type)
                .asResponse(String.class);
    }

    /**
     * 获取字典数据
     *
     * @param type 类型
     */
    public static Observable<DictData> getDictData(String type) {
        // types is sent as a JSON array, so the single type is wrapped in a one-element list.
        return HttpRequest.postJson("/dict/info/data")
                .add("types", Collections.singletonList(type))
                .asResponse(DictData.class);
    }

    /**
     * 商品列表 接口
     */
    public static Observable<List<Good>> getGoods() {
        return HttpRequest.postJson("/app/goods/list")
                .asResponseList(Good.class);
    }

    /**
     * 验证码数据
     */
    public static Observable<VerificationImageBean> getLoginVerificationImage() {
        // Both options go in the query string; the returned bean is for the captcha step that
        // getVerificationCode later sends back as captchaId and code.
        return HttpRequest.get("/user/login/captcha")
                .addQuery("type", "png")
                .addQuery("color", "#000")
                .asResponse(VerificationImageBean.class);
    }

    /**
     * 场景数据 接口 同步方法
     *
     * @param pageNumber 页数
     * @param pageSize   每页数量
     */
    public static SceneList getSceneData(int pageNumber, int pageSize) {
        // execute() performs the request on the calling thread, so this method blocks until the
        // reply arrives and is parsed.
        try {
            // ParseHelper.convertTo parses the raw reply as a Response whose data type is
            // SceneList; getData is then cast and returned directly.
            return (SceneList) ((Response) ParseHelper.convertTo(HttpRequest.postJson("/session/scene/page")
                    .add("page", pageNumber)
                    .add("size", pageSize)
                    .add("language", "en")
                    .add("appName", AppUtils.getAppName())
                    .execute(), Response.class, SceneList.class)).getData();
        } catch (IOException e) {
            // IOException is wrapped unchecked, so callers receive a RuntimeException whose cause
            // is the original error.
            throw new RuntimeException(e);
        }
    }

    /**
     * 获取腾讯的TOKEN 接口
     */
    public static Observable<String> getTencentToken() {
        return HttpRequest.get("/ai/tx/sts").asString();
    }

    /**
     * 用户信息 接口
     */
    public static Observable<UserBean> getUserInfo() {
        return HttpRequest.get("/user/info/person")
                .asResponse(UserBean.class);
    }

    /**
     * 获取用户信息 接口
     */
    public static Observable<UserMessage> getUserMessage() {
        return HttpRequest.get("user/info/count").asResponse(UserMessage.class);
    }

    /**
     * 验证码 接口
     *
     * @param mobileNumber 手机号码
     * @param code         图片验证码id
     * @param id           图片验证码
     */
    public static Observable<String> getVerificationCode(String mobileNumber, String code, String id) {
        // The arguments map as mobileNumber to phone, code to captchaId and id to code.
        return HttpRequest.postJson("/user/login/smsCode")
                .add("phone", mobileNumber)
                .add("captchaId", code)
                .add("code", id)
                .asString();
    }

    /**
     * 手机登录 接口
     *
     * @param mobileNumber    手机号码
     * @param verificationNum 验证码
     */
    public static Observable<LoginBean> loginMobile(String mobileNumber, String verificationNum) {
        // appName and channel are sent alongside phone and smsCode, as in loginWx and
        // updateUserInfo.
        return HttpRequest.postJson("/user/login/phone")
                .add("phone", mobileNumber)
                .add("smsCode", verificationNum)
                .add("appName", AppUtils.getAppName())
                .add("channel", SystemStateJudge.getChannel())
                .asResponse(LoginBean.class);
    }

    /**
     * 微信登陆 接口
     *
     * @param key 微信key
     */
    public static Observable<LoginBean> loginWx(String key) {
        // The key argument is sent under the JSON name code.
        return HttpRequest.postJson("/user/login/wxApp")
                .add("code", key)
                .add("appName", AppUtils.getAppName())
                .add("channel", SystemStateJudge.getChannel())
                .asResponse(LoginBean.class);
    }

    /**
     * 微信支付 接口
     *
     * @param price 订单id
     */
    public static Observable<WxPayResponse> payWx(String price) {
        // The argument is sent under the key orderId.
        return HttpRequest.postJson("/order/pay/wxApp")
                .add("orderId", price)
                .asResponse(WxPayResponse.class);
    }

    /**
     * 注销 接口
     */

    public static Observable<String> postLogOff() {
        return HttpRequest.postJson("/user/info/logoff")
                .asString();
    }

    /**
     * 刷新token 接口
     */
    public static Observable<LoginBean> refreshToken() {
        // getLogin() is dereferenced while the request is built, so a login must already be stored
        // here; otherwise a NullPointerException is thrown before anything is sent.
        return HttpRequest.postJson("/user/login/refreshToken")
                .add("refreshToken", SystemStateJudge.getLogin().getRefreshToken())
                .asResponse(LoginBean.class).sync();
    }

    /**
     * 语音流转文本 接口
     */
    public static Observable<String> speechListenerToText(String filePath) {
        // The File only wraps the path; nothing here checks that the file exists.
        File file = new File(filePath);
        // A multipart form carries the file part named file plus a rate field.
        return HttpRequest.postForm("/ai/voice/speechToText")
                .addFile("file", file)
                .add("rate", 16000)
                .asString();
    }

    /**
     * 语音文件转文本 接口
     */
    public static Observable<String> speechTurnToText(String filePath) {
        File file = new File(filePath);
        // The upload matches speechListenerToText but goes to a different path and sends no rate
        // field.
        return HttpRequest.postForm("/ai/voice/speechToTextQ")
                .addFile("file", file)
                .asString();
    }

    /**
     * 口语测试 接口
     */
    public static Observable<SceneList> spokenData(int type) {
        // Only the first page of up to 100 items is fetched, and type selects which list.
        return HttpRequest.postJson("/session/spoken/page")
                .add("page", 1)
                .add("size", 100)
                .add("type", type)
                .asResponse(SceneList.class);
    }

    /**
     * 文本转语音 接口
     *
     * @param text    封装的文本数据
     * @param voiceId 封装的语音id id
     */
    public static Observable<String> textToVoice(String text, String voiceId) {
        // The request is built as an object and serialized with Gson, as in chatSession.
        TextToVoice textToVoice = new TextToVoice();
        textToVoice.setText(text);
        // type is fixed at 0 for every call.
        textToVoice.setType(0);
        TextToVoice.OptionsBean optionsBean = new TextToVoice.OptionsBean();
        optionsBean.setVoice_id(voiceId);
        optionsBean.setOutput_format("mp3");
        textToVoice.setOptions(optionsBean);
        return HttpRequest.postJson("/ai/voice/text2Voice")
                .addAll(GsonUtils.toJson(textToVoice))
                .asString();
    }

    /**
     * 话题数据 接口
     *
     * @param type 类型
     */
    public static Observable<SceneList> topicData(int type) {
        // The request matches spokenData, with the same fixed paging, but goes to the topic path.
        return HttpRequest.postJson("/session/topic/page")
                .add("page", 1)
                .add("size", 100)
                .add("type", type)
                .asResponse(SceneList.class);
    }

    /**
     * 修改用户信息
     */
    public static Observable<String> updateUserInfo(String sex) {
        // sex is sent together with appName and channel.
        return HttpRequest.postJson("/user/info/updatePerson")
                .add("sex", sex)
                .add("appName", AppUtils.getAppName())
                .add("channel", SystemStateJudge.getChannel())
                .asString();
    }

    /**
     * 版本检查 接口
     */
    public static Observable<VersionBean> versionCheck() {
        // The installed version name goes in the query with type fixed at 0, and the reply is
        // parsed into VersionBean.
        return HttpRequest.get("/app/version/check")
                .addQuery("version", AppUtils.getAppVersionName())
                .addQuery("type", 0)
                .asResponse(VersionBean.class);
    }

    /**
     * 收藏列表 接口 同步方法
     */
    public static WordBookList wordBook(int pageNumber, int pageSize) {
        try {
            // execute() blocks the calling thread, and the raw reply is parsed as a Response
            // wrapping a WordBookList.
            Response wordBookListResponse = (Response) ParseHelper.convertTo(HttpRequest.postJson("/user/collect/page")
                    .add("page", pageNumber)
                    .add("size", pageSize)
                    .execute(), Response.class, WordBookList.class);
            // A reply that is not ok returns null, so callers must handle null as well as the
            // RuntimeException thrown on IOException.
            if (wordBookListResponse.isOk()) {
                return (WordBookList) wordBookListResponse.getData();
            } else {
                return null;
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

}
