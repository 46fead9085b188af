/*
 * Backs the privacy dialog by turning the bound yes and no clicks into single events that the
 * dialog observes. On creation it sets a welcome title and then starts two requests for agreement
 * texts. Each request is registered through addSubscribe and its result is delivered on the main
 * thread. The result is then posted as a content event, which the dialog copies into its static
 * fields. A failed privacy request is ignored, while a failed user agreement request shows the
 * error message as a toast.
 */
package mn.ai.talkspeckltranslate.ui.dialog.agreement;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import mn.ai.libcoremodel.base.BaseViewModel;
import mn.ai.libcoremodel.bus.event.SingleLiveEvent;
import mn.ai.libcoremodel.data.source.DataRepository;
import mn.ai.libcoremodel.data.source.http.HttpWrapper;

import scheduler.SchedulerProvider;

import command.Action;
import command.BindingCommand;

import com.blankj.utilcode.util.AppUtils;

/**
 * Module:   RegisterPrivacyDialogViewModel
 */
public class RegisterPrivacyDialogViewModel extends BaseViewModel<DataRepository> {
    //标题
    public ObservableField<String> title = new ObservableField<>();

    //同意点击事件
    public BindingCommand yesClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Relays the bound click to the dialog, which calls the listener and dismisses.
            uc.yesEvent.call();
        }
    });

    //不同意点击事件
    public BindingCommand noClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Relays the decline click; the dialog responds by opening its confirmation rather
            // than dismissing.
            uc.noEvent.call();
        }
    });

    /**
     * The dialog attaches its observers to these events in initViewObservable.
     */
    public RegisterUiEvents uc = new RegisterUiEvents();

    /**
     * Created through ViewModelFactory, which supplies the repository argument.
     */
    public RegisterPrivacyDialogViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * 获取隐私政策和用户协议
     */
    private void getAgreementData() {
        //获取隐私政策
        addSubscribe(HttpWrapper.getCommParam("privacy")
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(stringResponse -> {
                    com.blankj.utilcode.util.LogUtils.d(stringResponse);
                    // setValue must run on the main thread, which is why observeOn comes before
                    // subscribe.
                    uc.privacyContentEvent.setValue(stringResponse);
                }, throwable -> {
                }));
        //获取用户协议
        addSubscribe(HttpWrapper.getCommParam("userAgreement")
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(stringResponse -> {
                    com.blankj.utilcode.util.LogUtils.d(stringResponse);
                    uc.userAgreementContentEvent.setValue(stringResponse);
                }, throwable -> {
                    // Only this request reports failure; the privacy request drops its error
                    // without notice.
                    toast(throwable.getMessage());
                }));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Builds the welcome title from the app name before the requests start.
        title.set("欢迎使用" + AppUtils.getAppName() + "!");
        //获取隐私政策数据
        getAgreementData();
    }

    //封装一个界面发生改变的观察者
    public static class RegisterUiEvents {
        /**
         * Yes and no carry no payload. The content events carry the response string.
         */
        public SingleLiveEvent yesEvent = new SingleLiveEvent();
        public SingleLiveEvent noEvent = new SingleLiveEvent();
        /**
         * The fields are declared with the raw type, so the dialog casts its observers to
         * Observer<String>.
         */
        public SingleLiveEvent privacyContentEvent = new SingleLiveEvent<String>();
        public SingleLiveEvent userAgreementContentEvent = new SingleLiveEvent<String>();
    }
}
