package mn.ai.talkspeckltranslate;

import android.app.Application;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.kongzue.dialogx.DialogX;

import mn.ai.libcoremodel.db.db.DaoManager;
import mn.ai.libcoremodel.bus.Messenger;
import mn.ai.libcoremodel.bus.entity.LoginType;
import mn.ai.libcoremodel.http.RxHttpManager;
import mn.ai.libcoremodel.manage.SystemStateJudge;
import mn.ai.talkspeckltranslate.ui.activity.login.LoginActivity;

/**
 * The application: sets the app-wide parts going before the first screen opens.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Utils.getApp() and ActivityUtils.getTopActivity() are used from the first screen on.
        Utils.init(this);
        DialogX.init(this);
        DaoManager.getInstance().init(this);
        RxHttpManager.init(this);
        // a session the server refuses (ResponseParser's LoginType) ends as the log-out does, once
        Messenger.getDefault().register(this, LoginType.class, loginType -> {
            if (SystemStateJudge.getLogin() == null) return;
            SystemStateJudge.exitLogin();
            ActivityUtils.startActivity(LoginActivity.class);
            ActivityUtils.finishOtherActivities(LoginActivity.class);
        });
    }
}
