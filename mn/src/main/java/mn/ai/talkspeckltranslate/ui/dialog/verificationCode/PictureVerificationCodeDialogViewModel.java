/*
 * Loads a base64 captcha image, keeps the server's captcha id, and submits the typed code together
 * with the mobile number. getImageData runs on creation, on refresh and from getData, and each run
 * replaces the stored bean so the captcha id matches the picture shown. A submission comes from
 * the confirm button or the keyboard's Done action. It is checked locally first, then sent behind
 * a progress dialog. Success publishes the typed code through verifiedCodeEvent; failure shows the
 * error message as a toast.
 */
package mn.ai.talkspeckltranslate.ui.dialog.verificationCode;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.LogUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import mn.ai.libcoremodel.base.BaseViewModel;
import mn.ai.libcoremodel.bus.event.SingleLiveEvent;
import mn.ai.libcoremodel.data.source.DataRepository;
import mn.ai.libcoremodel.data.source.http.HttpWrapper;
import mn.ai.libcoremodel.entity.VerificationImageBean;

import command.Action;
import command.BindingCommand;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.ImageUtils;

public class PictureVerificationCodeDialogViewModel extends BaseViewModel<DataRepository> {
    /**
     * The last fetched image response; it stays null until the first fetch succeeds, and while it
     * is null submission is refused.
     */
    private VerificationImageBean mVerificationImageBean;
    private String mMobile;
    public ObservableField<Drawable> verificationCodePicture = new ObservableField<Drawable>();
    public ObservableField<String> verificationCode = new ObservableField<>();

    public BindingCommand confirmClick = new BindingCommand(this::getVerificationCode);

    /**
     * Receives the IME action id; only Done submits, so actions such as Next do nothing.
     */
    public BindingCommand<Integer> sendKeyBoardActionClick = new BindingCommand<Integer>(featureFlag -> {
        if (featureFlag == EditorInfo.IME_ACTION_DONE) {
            getVerificationCode();
        }
    });

    public BindingCommand closeClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            getUc().getDialogFragmentEvent().call();
        }
    });

    public BindingCommand refreshClick = new BindingCommand(this::getImageData);

    public PictureVerificationUiEvents uc = new PictureVerificationUiEvents();

    public static class PictureVerificationUiEvents {
        public SingleLiveEvent verifiedCodeEvent = new SingleLiveEvent();
        public SingleLiveEvent imageLoadedEvent = new SingleLiveEvent();
        public SingleLiveEvent errorEvent = new SingleLiveEvent();
        public SingleLiveEvent refreshEvent = new SingleLiveEvent();
    }

    public PictureVerificationCodeDialogViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        getImageData();
    }

    private void getImageData() {
        // Results are observed on the main thread because they update a bound ObservableField.
        // Failures are ignored, which leaves the previous picture and bean in place.
        Disposable subscribe = HttpWrapper.getLoginVerificationImage()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(verificationImageBean -> {
                    mVerificationImageBean = verificationImageBean;
                    String imageBase64 = mVerificationImageBean.getData();
                    if (imageBase64 != null) {
                        // Strip the data URI prefix before decoding
                        imageBase64 = imageBase64.substring(imageBase64.indexOf(",") + 1);
                        LogUtils.i(imageBase64);
                        // The prefix strip keeps the text after the first comma, so
                        // "data:image/png;base64,AAAA" becomes "AAAA". With no comma, indexOf
                        // gives -1 and the whole string is decoded. The decoded bytes become a
                        // Drawable published through verificationCodePicture.
                        Drawable drawable = ImageUtils.bytes2Drawable(EncodeUtils.base64Decode(imageBase64));
                        verificationCodePicture.set(drawable);
                    }
                }, throwable -> {

                });
        addSubscribe(subscribe);
    }

    private void  getVerificationCode() {
        // An image must have loaded and the entry must have at least four characters; for example,
        // "12" gets the error toast, while "ab3d" is sent.
        if (mVerificationImageBean != null && !TextUtils.isEmpty(verificationCode.get()) && verificationCode.get().length() >= 4) {
            showDialog();
            // Sends the number stored by getData, the captcha id of the current image and the
            // typed text; the response value itself is not used.
            Disposable disposable = HttpWrapper.getVerificationCode(mMobile, mVerificationImageBean.getCaptchaId(), verificationCode.get())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> {
                        dismissDialog();
                        // The field is read again here, so the event carries its value at response
                        // time.
                        uc.verifiedCodeEvent.setValue(verificationCode.get());
                    }, throwable ->  {
                        dismissDialog();
                        toast(throwable.getMessage());
                    });
            addSubscribe(disposable);
        } else {
            // One fixed error toast covers every local rejection, including the case where the
            // image has not loaded yet.
            toast("验证码错误");
        }
    }

    public void getData(String mobile) {
        // Stores the number for later submission and fetches a new image, which replaces any image
        // already shown.
        mMobile = mobile;
        getImageData();
    }
}
