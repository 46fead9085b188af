/*
 * Decides what happens at launch. If the privacy agreement has not been accepted, it shows the
 * agreement dialog: accepting records consent and continues, while rejecting ends the process.
 * Continuing starts a one-shot timer that opens the chat screen for logged-in users or the login
 * screen otherwise, then finishes the splash. For logged-in users it also refreshes the stored
 * user profile alongside the timer.
 */
package mn.ai.talkspeckltranslate.ui.activity.splash;

import android.app.Application;
import android.os.Process;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import listener.AgreementListener;

import mn.ai.libcoremodel.base.BaseViewModel;
import mn.ai.libcoremodel.data.source.DataRepository;
import mn.ai.libcoremodel.data.source.http.HttpWrapper;
import mn.ai.libcoremodel.manage.SystemStateJudge;
import mn.ai.talkspeckltranslate.ui.activity.chat.ChatActivity;
import mn.ai.talkspeckltranslate.ui.activity.login.LoginActivity;
import mn.ai.talkspeckltranslate.ui.dialog.agreement.RegisterPrivacyDialog;

import io.reactivex.rxjava3.core.Observable;

import scheduler.SchedulerProvider;

public class SplashViewModel
        extends BaseViewModel<DataRepository> {
    /**
     * Tracks only the navigation timer and is cleared in onCleared, so the delayed jump does not
     * fire after the view model is gone; the user-info request goes through addSubscribe instead.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();


    public SplashViewModel(@NonNull Application application,
                           DataRepository repository) {
        super(application, repository);

    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (!SystemStateJudge.hasAgreePrivacyAgreement()) {
            showPrivacyDialog();
        }else {
            loadData();
        }


    }

    private void showPrivacyDialog() {
        RegisterPrivacyDialog privacyDialog = new RegisterPrivacyDialog();
        privacyDialog.setListener(new AgreementListener() {
            @Override
            public void onAccept() {
                SystemStateJudge.setAgreePrivacyAgreement(true);
                loadData();
            }

            @Override
            public void onReject() {
                // Finishes the activity before killing the process, so a rejection leaves the app
                // entirely.
                finish();
                Process.killProcess(Process.myPid());

            }
        });
        privacyDialog.init(ActivityUtils.getTopActivity());
        privacyDialog.show();
    }




    public void loadData() {
        start();
        // The timer starts before the profile request, so navigation never waits for the network;
        // goToMainActivity checks the login state again when the timer fires.
        if (SystemStateJudge.isLogin()) {
            getUserInfo();
        }
    }

    private void getUserInfo() {
        Disposable disposable = HttpWrapper.getUserInfo()
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(respone -> {
                    SystemStateJudge.setUser(respone);
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
        addSubscribe(disposable);

    }

    // Opens the next screen after a one-second delay
    private void start() {
        // take(1) makes the interval emit once, after the 1000 ms initial delay, and then
        // complete.
        Disposable disposable = Observable.interval(1000, 0, TimeUnit.MILLISECONDS)
                .take(1)
                .subscribeOn(SchedulerProvider.mainThread())
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(aLong -> {
                    goToMainActivity();
                });

        mCompositeDisposable.add(disposable);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        mCompositeDisposable.clear();
    }

    private void goToMainActivity() {

        if (SystemStateJudge.isLogin()) {
            ActivityUtils.startActivity(ChatActivity.class);


        } else {
            ActivityUtils.startActivity(LoginActivity.class);
        }
        // Finishes the splash after starting the next screen, so Back does not return to it.
        getUc().getFinishEvent().call();
    }
}
