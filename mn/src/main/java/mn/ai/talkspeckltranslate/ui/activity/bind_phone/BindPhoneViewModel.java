/*
 * Drives the phone-binding form. Asking for a code first checks the mobile number and then shows a
 * picture-verification dialog. When that dialog calls back, a 60-tick countdown disables and
 * relabels the code button through observable fields. Submitting sends the mobile number and code
 * to the binding request. On success it stores the login bean handed over by the activity, opens
 * the chat screen and finishes this one.
 */
package mn.ai.talkspeckltranslate.ui.activity.bind_phone;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

import io.reactivex.rxjava3.core.Observable;

import java.util.concurrent.TimeUnit;

import mn.ai.libcoremodel.data.source.DataRepository;
import mn.ai.libcoremodel.data.source.http.HttpWrapper;
import mn.ai.libcoremodel.entity.LoginBean;
import mn.ai.libcoremodel.manage.SystemStateJudge;
import mn.ai.talkspeckltranslate.R;
import mn.ai.talkspeckltranslate.ui.activity.chat.ChatActivity;
import mn.ai.talkspeckltranslate.ui.dialog.verificationCode.PictureVerificationCodeDialog;
import mn.ai.talkspeckltranslate.ui.toolbar.ToolbarViewModel;

import command.Action;
import command.BindingCommand;

import com.blankj.utilcode.util.RegexUtils;

public class BindPhoneViewModel extends ToolbarViewModel<DataRepository> {
    /**
     * Set by the activity through setLoginData. After a successful binding this bean, not the
     * binding response, is stored as the login.
     */
    private LoginBean mLoginBean;

    /**
     * Static helper that only forwards to the private dialog method of the given instance.
     */
    public static void requestPictureVerification(BindPhoneViewModel viewModel) {
        viewModel.showPictureVerificationCodeDialog();
    }

    public BindPhoneViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public ObservableField<Drawable> btCodeBg = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.bg_code_button));
    public ObservableField<Integer> btCodeTextColor = new ObservableField<>(Utils.getApp().getColor(R.color.main_color));
    public ObservableField<String> btCodeText = new ObservableField<>("获取验证码");
    public ObservableField<Boolean> isCodeButtonEnable = new ObservableField<>(true);
    public ObservableField<Boolean> checkField = new ObservableField<>(false);
    public ObservableField<String> mobile = new ObservableField<>();//手机号码
    public ObservableField<String> verificationCode = new ObservableField<>();//验证码

    /**
     * 获取图形验证码
     */
    public BindingCommand sendMessageCodeClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            if (RegexUtils.isMobileExact(mobile.get())) {
                requestPictureVerification(BindPhoneViewModel.this);
            } else {
                toast("请填写正确的手机号！");
            }
        }
    });

    public BindingCommand loginMobileClick = new BindingCommand(() -> {
        loginMobile();
    });


    @SuppressLint("UseCompatLoadingForDrawables")
    private void countDownTime() {//倒计时
        // intervalRange emits 0 through 59, one per second, starting at once, and map shifts these
        // to 1 through 60. The first tick gives 1 and shows "重新获取 59"; tick 59 shows "重新获取 1";
        // tick 60 arrives 59 seconds in and resets the button.
        addSubscribe(Observable
                .intervalRange(0L, COUNT_DOWN_TIME, 0L, 1L, TimeUnit.SECONDS)
                .map(aLong -> aLong + 1)
                .subscribe(aLong -> {
                    // True exactly once, on the final emission.
                    if (aLong == COUNT_DOWN_TIME) {
                        isCodeButtonEnable.set(true);
                        btCodeText.set("获取验证码");

                        btCodeBg.set(Utils.getApp().getDrawable(R.drawable.bg_code_button));
                        btCodeTextColor.set(Utils.getApp().getColor(R.color.main_color));
                    } else {
                        isCodeButtonEnable.set(false);
                        // Remaining count is 60 minus the tick, so the label runs from 59 down to
                        // 1.
                        btCodeText.set("重新获取 " + (COUNT_DOWN_TIME - aLong));//"重新获取60"

                        btCodeBg.set(Utils.getApp().getDrawable(R.drawable.bg_code_button_disabled));
                        btCodeTextColor.set(Utils.getApp().getColor(R.color.text_disabled));
                    }
                }));
    }

    /**
     * Number of ticks the button stays disabled, and the value the last tick equals.
     */
    private static final int COUNT_DOWN_TIME = 60;


    public void setLoginData(LoginBean bean) {
        this.mLoginBean = bean;

    }

    private void launchChat() {
        SystemStateJudge.setLogin(mLoginBean);
        ActivityUtils.startActivity(ChatActivity.class);
        // The finish event is sent after the chat screen starts, so this screen closes behind it.
        getUc().getFinishEvent().call();
    }

    /**
     * 手机号+验证码快捷登录
     */
    private void loginMobile() {
        // If the number fails the pattern or the code is empty, nothing happens and no toast is
        // shown.
        if (RegexUtils.isMobileExact(mobile.get()) && !TextUtils.isEmpty(verificationCode.get())) {
            // The progress dialog is dismissed only in the error branch; on success the screen
            // finishes instead.
            showDialog();
            addSubscribe(HttpWrapper.bindingPhone(mobile.get(), verificationCode.get())
                    .compose(scheduler.SchedulerProvider.applySchedulers())
                    .subscribe(bindBean -> {
                        // The response is ignored; launchChat works from mLoginBean.
                        launchChat();
                    }, throwable -> {
                        dismissDialog();
                        toast(throwable.getMessage());
                    }));
        }
    }

    /**
     * 显示图片验证码弹窗
     */
    private void showPictureVerificationCodeDialog() {
        // The dialog receives the mobile number as it is when the dialog opens.
        PictureVerificationCodeDialog dialog = PictureVerificationCodeDialog.newInstance(mobile.get());
        dialog.init(ActivityUtils.getTopActivity());
        dialog.show();
        //获取图片验证码的回调
        dialog.setListener((letter, number) -> {
            //发送短信验证码
            countDownTime();
        });
    }
}
