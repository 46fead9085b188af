package mn.ai.talkspeckltranslate;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.kongzue.dialogx.DialogX;

import mn.ai.libcoremodel.db.db.DaoManager;
import mn.ai.libcoremodel.http.RxHttpManager;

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
    }
}
