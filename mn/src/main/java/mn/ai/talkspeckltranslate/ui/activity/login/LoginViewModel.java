/*
 * Drives both login paths: phone number plus SMS code, and WeChat. Sending a code first validates
 * the number, then opens a picture verification dialog; the dialog's callback starts a 60-second
 * countdown that restyles the code button through observable fields. Both login calls lead to
 * getUserInfo and then launchChat, which stores the user and routes to phone binding or to chat
 * before finishing the screen. onCreate subscribes to WeiXin messages and fetches both agreement
 * texts, passing them to the activity through UiEvents.
 */
package mn.ai.talkspeckltranslate.ui.activity.login;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;

import scheduler.SchedulerProvider;
import io.reactivex.rxjava3.core.Observable;

import java.util.concurrent.TimeUnit;

import mn.ai.libcoremodel.base.BaseViewModel;
import mn.ai.libcoremodel.bus.Messenger;
import mn.ai.libcoremodel.bus.entity.WeiXin;
import mn.ai.libcoremodel.bus.event.SingleLiveEvent;
import mn.ai.libcoremodel.data.source.DataRepository;
import mn.ai.libcoremodel.data.source.http.HttpWrapper;
import mn.ai.libcoremodel.entity.LoginBean;
import mn.ai.libcoremodel.entity.UserBean;
import mn.ai.libcoremodel.manage.SystemStateJudge;
import mn.ai.talkspeckltranslate.R;
import mn.ai.talkspeckltranslate.ui.activity.bind_phone.BindPhoneActivity;
import mn.ai.talkspeckltranslate.ui.activity.chat.ChatActivity;
import mn.ai.talkspeckltranslate.ui.dialog.verificationCode.PictureVerificationCodeDialog;

import command.BindingCommand;

import com.blankj.utilcode.util.RegexUtils;

import wechat.WeChatAuthenticator;

public class LoginViewModel extends BaseViewModel<DataRepository> {
    /**
     * Length of the resend countdown, in seconds.
     */
    private static final int COUNT_DOWN_TIME = 60;

    @SuppressLint("UseCompatLoadingForDrawables")
    public ObservableField<Drawable> btCodeBg = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.bg_code_button));

    public ObservableField<Integer> btCodeTextColor = new ObservableField<>(Utils.getApp().getColor(R.color.main_color));

    public ObservableField<String> btCodeText = new ObservableField<>("获取验证码");

    public ObservableField<Boolean> isCodeButtonEnable = new ObservableField<>(true);

    /**
     * The agreement checkbox state. Both login paths refuse to proceed while it is false.
     */
    public ObservableField<Boolean> checkField = new ObservableField<>(false);

    public ObservableField<String> mobile = new ObservableField<>();

    public ObservableField<String> verificationCode = new ObservableField<>();

    public BindingCommand loginMobileClick = new BindingCommand(this::loginMobile);

    public BindingCommand loginWechatClick = new BindingCommand(() -> onWechatLoginClick(this));
    /**
     * The phone number is validated before the picture code dialog opens, so the dialog always
     * receives a number that passed RegexUtils.
     */
    public BindingCommand sendMessageCodeClick = new BindingCommand(() -> {
        if (RegexUtils.isMobileExact(mobile.get())){
            onSendCodeClick(this);
        }else {
            toast("请填写正确的手机号！");
        }
    });

    /**
     * Created in the constructor, before onCreate's requests can publish to it.
     */
    public UiEvents uc;

    @SuppressLint("UseCompatLoadingForDrawables")
    private void countDownTime() {
        // intervalRange emits 0..59 one second apart, starting immediately, and the map shifts
        // them to 1..60. The first tick shows a resend label with 59; at 60, about 59 seconds
        // later, the button is re-enabled and restyled. Each click that completes the dialog adds
        // another subscription.
        addSubscribe(Observable.intervalRange(0, COUNT_DOWN_TIME, 0, 1, TimeUnit.SECONDS)
                .map(aLong -> aLong + 1)
                .subscribe(aLong -> {
                    if (aLong == COUNT_DOWN_TIME) {
                        isCodeButtonEnable.set(true);
                        btCodeText.set("获取验证码");
                        btCodeBg.set(Utils.getApp().getDrawable(R.drawable.bg_code_button));
                        btCodeTextColor.set(Utils.getApp().getColor(R.color.main_color));
                    } else {
                        isCodeButtonEnable.set(false);
                        btCodeText.set("重新获取 " + (COUNT_DOWN_TIME - aLong));
                        btCodeBg.set(Utils.getApp().getDrawable(R.drawable.bg_code_button_disabled));
                        btCodeTextColor.set(Utils.getApp().getColor(R.color.text_disabled));
                    }
                }));
    }

    public static void onWechatLoginClick(LoginViewModel that) {
        that.getWechatCode();
    }

    private void getWechatCode() {
        if (!checkField.get()) {
            toast("请阅读并下方协议并勾选！");
            return;
        }
        // This only requests a code. The login itself continues in the WeiXin handler registered
        // in onCreate.
        WeChatAuthenticator.requestCode();
    }

    public static void onSendCodeClick(LoginViewModel that) {
        that.showPictureVerificationCodeDialog();
    }

    private void showPictureVerificationCodeDialog(){
        PictureVerificationCodeDialog dialog = PictureVerificationCodeDialog.newInstance(mobile.get());
        dialog.init(ActivityUtils.getTopActivity());
        dialog.show();
        // The listener is attached after show(). Its two arguments are ignored, and the callback
        // only starts the countdown.
        dialog.setListener((mobile_temp, text) -> countDownTime());
    }

    private void loginMobile() {
        if (!checkField.get()) {
            toast("请阅读并下方协议并勾选！");
            return;
        }
        // An invalid number or an empty code returns silently, with no toast.
        if (RegexUtils.isMobileExact(mobile.get()) && !TextUtils.isEmpty(verificationCode.get())) {
            showDialog();
            addSubscribe(HttpWrapper.loginMobile(mobile.get(), verificationCode.get())
                    .compose(SchedulerProvider.applySchedulers()).subscribe(this::getUserInfo, throwable -> {
                        dismissDialog();
                        toast(throwable.getMessage());
                    }));
        }
    }

    private void loginWechat(String code) {
        showDialog();
        addSubscribe(HttpWrapper.loginWx(code)
                .compose(SchedulerProvider.applySchedulers()).subscribe(this::getUserInfo, throwable -> {
                    dismissDialog();
                    toast(throwable.getMessage());
                }));
    }

    private void getUserInfo(LoginBean bean) {
        // The token is stored before the profile request. The dialog shown by the login call stays
        // up through both requests and is dismissed on either outcome.
        SystemStateJudge.setToken(bean.getToken());
        addSubscribe(HttpWrapper.getUserInfo().compose(SchedulerProvider.applySchedulers()).subscribe(userBean -> {
            dismissDialog();
            launchChat(userBean, bean);
        }, throwable -> {
            dismissDialog();
            toast(throwable.getMessage());
        }));
    }

    private void launchChat(UserBean value, LoginBean bean) {
        SystemStateJudge.setUser(value);
        // With no phone on the profile, the login bean goes to BindPhoneActivity and setLogin is
        // skipped. Only the chat branch records the login.
        if (TextUtils.isEmpty(value.getInfo().getPhone())) {
            BindPhoneActivity.start(bean);
        } else {
            SystemStateJudge.setLogin(bean);
            ActivityUtils.startActivity(ChatActivity.class);
        }
        // Both branches close the login screen.
        getUc().getFinishEvent().call();
    }

    /**
     * Two independent requests. A failed privacy request shows nothing, while a failed
     * user-agreement request toasts its message.
     */
    private void getAgreementData(){
        addSubscribe(HttpWrapper.getCommParam("privacy").compose(SchedulerProvider.applySchedulers())
                .subscribe(value -> {
                    LogUtils.i(value);
                    uc.privacyAgreementEvent.setValue(value);
                }, throwable -> {

                }));
        addSubscribe(HttpWrapper.getCommParam("userAgreement").compose(SchedulerProvider.applySchedulers())
                .subscribe(value -> {
                    LogUtils.i(value);
                    uc.userAgreementEvent.setValue(value);
                }, throwable -> toast(throwable.getMessage())));
    }

    public LoginViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        uc = new UiEvents();
    }

    /**
     * Single-shot events carrying each agreement string from the view model to LoginActivity's
     * observers.
     */
    public static class UiEvents {
        public SingleLiveEvent<String> privacyAgreementEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<String> userAgreementEvent = new SingleLiveEvent<>();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Messenger.getDefault().register(this, WeiXin.class, weiXin -> {
            // Only messages of type 1 that report isOk continue to the WeChat login call; others
            // are ignored.
            if (weiXin.getType() == 1 && weiXin.isOk()) {
                loginWechat(weiXin.getCode());
            }
        });
        getAgreementData();
    }
}
