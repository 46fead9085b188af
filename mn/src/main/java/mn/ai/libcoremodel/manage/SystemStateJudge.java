/*
 * Keeps the app's login, user and preference state in SharedPreferences through SPUtils, one key
 * per value. Objects go through getObject and putObject, which turn them into JSON strings and
 * back; a null object removes its key instead of being stored. Login and token live under separate
 * keys: setLogin copies the login's token into the token key, and isLogin needs both. exitLogin
 * removes only the account keys and leaves consent and all preferences in place.
 */
package mn.ai.libcoremodel.manage;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;

import java.util.List;

import mn.ai.libcoremodel.db.table.ChatQuestion;
import mn.ai.libcoremodel.entity.LoginBean;
import mn.ai.libcoremodel.entity.UserBean;
import mn.ai.libcoremodel.entity.UserMessage;

/**
 * 应用状态：保存在 SharedPreferences（SPUtils）中，对象以 JSON 保存，每次读取都从存储中取，
 * 所以重启后仍然有效
 */
public class SystemStateJudge {
    /**
     * These strings are the stored keys; renaming one loses the value saved under the old name on
     * devices that already have it.
     */
    private static final String KEY_AGREE_PRIVACY = "agree_privacy_agreement";
    private static final String KEY_LOGIN = "login";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_USER = "user";
    private static final String KEY_USER_MESSAGE = "user_message";
    private static final String KEY_CHAT_QUESTION_LIST = "chat_question_list";
    private static final String KEY_RECORD_PERMISSION = "record_permission";
    private static final String KEY_VOICE_TONE_SEX = "voice_tone_sex";
    private static final String KEY_VOICE_SEX = "voice_sex";
    private static final String KEY_VOICE_SPEED = "voice_speed";
    private static final String KEY_AUTO_TRANSLATE = "auto_translate";
    private static final String KEY_READ_COPY = "read_copy";
    private static final String KEY_AUTO_BLUR = "auto_blur";

    //登录渠道
    private static final String CHANNEL = "official";

    private static SPUtils sp() {
        return SPUtils.getInstance();
    }

    /**
     * A missing or empty string gives null without parsing, so callers get null until something
     * has been saved.
     */
    private static <T> T getObject(String key, Class<T> type) {
        String json = sp().getString(key, null);
        return TextUtils.isEmpty(json) ? null : GsonUtils.fromJson(json, type);
    }

    /**
     * Removing the key on null keeps getObject's rule that an absent key means null, instead of
     * saving Gson's text for null.
     */
    private static void putObject(String key, Object value) {
        if (value == null) {
            sp().remove(key);
        } else {
            sp().put(key, GsonUtils.toJson(value));
        }
    }

    public static boolean hasAgreePrivacyAgreement() {
        return sp().getBoolean(KEY_AGREE_PRIVACY, false);
    }

    public static void setAgreePrivacyAgreement(boolean agree) {
        sp().put(KEY_AGREE_PRIVACY, agree);
    }

    /**
     * 已保存登录信息且令牌未被清除
     */
    public static boolean isLogin() {
        // Example: after setLogin(null) the token key is left untouched, yet this returns false
        // because the login object is gone.
        return getLogin() != null && !TextUtils.isEmpty(getToken());
    }

    public static LoginBean getLogin() {
        return getObject(KEY_LOGIN, LoginBean.class);
    }

    /**
     * 保存登录信息，并以其中的令牌作为当前令牌（刷新令牌后也经过这里）
     */
    public static void setLogin(LoginBean login) {
        putObject(KEY_LOGIN, login);
        // A null login only removes the login key; the token is kept, so a token set separately by
        // setToken stays.
        if (login != null) {
            setToken(login.getToken());
        }
    }

    public static String getToken() {
        return sp().getString(KEY_TOKEN, null);
    }

    public static void setToken(String token) {
        // A null token clears the key, so getToken returns null again and isLogin returns false.
        if (token == null) {
            sp().remove(KEY_TOKEN);
        } else {
            sp().put(KEY_TOKEN, token);
        }
    }

    public static UserBean getUser() {
        return getObject(KEY_USER, UserBean.class);
    }

    public static void setUser(UserBean user) {
        putObject(KEY_USER, user);
    }

    public static UserMessage getUserMessage() {
        return getObject(KEY_USER_MESSAGE, UserMessage.class);
    }

    public static void setUserMessage(UserMessage userMessage) {
        putObject(KEY_USER_MESSAGE, userMessage);
    }

    /**
     * 退出登录：清除登录信息、令牌和用户信息
     */
    public static void exitLogin() {
        // Privacy consent, chat questions, record permission and all voice and display settings
        // are not removed, so they outlive a log-out.
        sp().remove(KEY_LOGIN);
        sp().remove(KEY_TOKEN);
        sp().remove(KEY_USER);
        sp().remove(KEY_USER_MESSAGE);
    }

    public static String getChannel() {
        // A fixed value that is never stored, so it is the same for every user and every start.
        return CHANNEL;
    }

    public static List<ChatQuestion> getChatQuestionList() {
        String json = sp().getString(KEY_CHAT_QUESTION_LIST, null);
        // A list type is built because ChatQuestion.class alone cannot tell Gson the list's
        // element type.
        return TextUtils.isEmpty(json) ? null
                : GsonUtils.fromJson(json, GsonUtils.getListType(ChatQuestion.class));
    }

    public static void setChatQuestionList(List<ChatQuestion> list) {
        putObject(KEY_CHAT_QUESTION_LIST, list);
    }

    public static boolean getRecordPermission() {
        return sp().getBoolean(KEY_RECORD_PERMISSION, false);
    }

    public static void setRecordPermission(boolean granted) {
        sp().put(KEY_RECORD_PERMISSION, granted);
    }

    /**
     * 音色：PersonCatalog.englishPersons() 的下标，默认第一个
     */
    public static int getVoiceToneSex() {
        return sp().getInt(KEY_VOICE_TONE_SEX, 0);
    }

    public static void setVoiceToneSex(int sex) {
        sp().put(KEY_VOICE_TONE_SEX, sex);
    }

    /**
     * 性别：1 男，0 女（默认）
     */
    public static int getVoiceSex() {
        return sp().getInt(KEY_VOICE_SEX, 0);
    }

    public static void setVoiceSex(int sex) {
        sp().put(KEY_VOICE_SEX, sex);
    }

    /**
     * Each caller chooses the default, so two callers may fall back to different speeds until a
     * value is saved.
     */
    public static float getVoiceSpeed(float defValue) {
        return sp().getFloat(KEY_VOICE_SPEED, defValue);
    }

    public static void setVoiceSpeed(float speed) {
        sp().put(KEY_VOICE_SPEED, speed);
    }

    /**
     * The caller's default applies only until setIsAutoTranslate saves a value; getIsAutoBlur
     * works the same way.
     */
    public static boolean getIsAutoTranslate(boolean defValue) {
        return sp().getBoolean(KEY_AUTO_TRANSLATE, defValue);
    }

    public static void setIsAutoTranslate(boolean autoTranslate) {
        sp().put(KEY_AUTO_TRANSLATE, autoTranslate);
    }

    public static boolean getIsReadCopy() {
        return sp().getBoolean(KEY_READ_COPY, false);
    }

    public static void setIsReadCopy(boolean readCopy) {
        sp().put(KEY_READ_COPY, readCopy);
    }

    public static boolean getIsAutoBlur(boolean defValue) {
        return sp().getBoolean(KEY_AUTO_BLUR, defValue);
    }

    public static void setIsAutoBlur(boolean autoBlur) {
        sp().put(KEY_AUTO_BLUR, autoBlur);
    }
}
