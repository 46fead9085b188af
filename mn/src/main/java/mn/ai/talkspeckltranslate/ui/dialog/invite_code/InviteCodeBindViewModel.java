/*
 * Drives an invite-code dialog. The bound inviteCode field is submitted either from the confirm
 * button or from the keyboard's Done action, and both paths end in exchangeCode. That method shows
 * a loading dialog, sends the code through HttpWrapper on the schedulers from SchedulerProvider,
 * and registers the subscription with addSubscribe. On success it sends a WeiXin message on the
 * default Messenger and fires the dialog event. On failure it hides the loader and toasts the
 * error message.
 */
package mn.ai.talkspeckltranslate.ui.dialog.invite_code;

import android.app.Application;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import mn.ai.libcoremodel.base.BaseViewModel;
import mn.ai.libcoremodel.bus.Messenger;
import mn.ai.libcoremodel.bus.entity.WeiXin;
import mn.ai.libcoremodel.data.source.DataRepository;
import mn.ai.libcoremodel.data.source.http.HttpWrapper;

import scheduler.SchedulerProvider;
import command.Action;
import command.BindingCommand;

public class InviteCodeBindViewModel extends BaseViewModel<DataRepository> {

    /**
     * 邀请码
     */
    public ObservableField<String> inviteCode = new ObservableField<>();

    public BindingCommand closeClick;

    public InviteCodeBindViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        closeClick = new BindingCommand(() -> getUc().getDialogFragmentEvent().call());
        sendKeyBoardActionClick = new BindingCommand(content -> {
            // The command passes the IME action id as an Object. Only IME_ACTION_DONE starts an
            // exchange, and every other action is ignored.
            Integer imeAction = (Integer) content;
            if (imeAction == EditorInfo.IME_ACTION_DONE) {
                exchangeCode();
            }
        });
    }

    /**
     * 键盘回车事件监听
     */
    public BindingCommand sendKeyBoardActionClick;

    /**
     * 确定事件监听
     */
    public BindingCommand confirmClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            exchangeCode();
        }
    });

    /**
     * 兑换邀请码
     */
    private void exchangeCode() {
        // Only null stops here, so an empty string is still sent to the server.
        if (inviteCode.get() == null) {
            return;
        }
        showDialog();
        addSubscribe(HttpWrapper.bindInviteCode(inviteCode.get())
                .compose(SchedulerProvider.applySchedulers())
                .subscribe(ret -> {
                    WeiXin weiXin = new WeiXin(3, 0, "");
                    Messenger.getDefault().send(weiXin);
                    dismissDialog();
                    getUc().getDialogFragmentEvent().call();

                }, throwable -> {
                    dismissDialog();
                    toast(throwable.getMessage());
                }));
    }


}
