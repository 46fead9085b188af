/*
 * Backs a log-off confirmation dialog. Confirm posts a log-off request through HttpWrapper, and
 * cancel fires the base dialog event. On success SystemStateJudge.exitLogin runs, LoginActivity is
 * started and every other activity is finished. On failure the loading dialog closes and the error
 * message is shown as a toast.
 */
package mn.ai.talkspeckltranslate.ui.dialog.logout;

import android.app.Application;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;

import mn.ai.libcoremodel.base.BaseViewModel;
import mn.ai.libcoremodel.data.source.DataRepository;
import mn.ai.libcoremodel.data.source.http.HttpWrapper;
import mn.ai.libcoremodel.manage.SystemStateJudge;
import mn.ai.talkspeckltranslate.ui.activity.login.LoginActivity;

import scheduler.SchedulerProvider;
import command.Action;
import command.BindingCommand;

public class LogoutViewModel extends BaseViewModel<DataRepository> {
    public LogoutViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * 确定事件监听
     */
    public BindingCommand confirmClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            logOff();
        }
    });

    /**注销用户
     *
     */
    private void logOff() {
        showDialog();
        addSubscribe(HttpWrapper.postLogOff()
                .compose(SchedulerProvider.applySchedulers())
                .subscribe(ret -> {
                    // exitLogin runs before the login screen opens. LoginActivity is started
                    // before finishOtherActivities, so it is the activity that remains.
                    SystemStateJudge.exitLogin();
                    ActivityUtils.startActivity(LoginActivity.class);
                    ActivityUtils.finishOtherActivities(LoginActivity.class);
                }, throwable -> {
                    dismissDialog();
                    toast(throwable.getMessage());
                }));
    }


    public BindingCommand cancelClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            getUc().getDialogFragmentEvent().call();
        }
    });


}
