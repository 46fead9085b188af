/*
 * Keeps one process-wide database session for the app. getInstance lazily creates the single
 * manager, init opens or creates the database file once, and getDaoSession hands out that shared
 * session, which stays null until init has run.
 */
package mn.ai.libcoremodel.db.db;

import android.content.Context;

/**
 * 数据库管理：由 Application 调用 init 打开数据库，之后通过 getDaoSession 取会话
 */
public class DaoManager {
    private static final String DB_NAME = "talk_speck.db";

    private static volatile DaoManager instance;

    private DaoSession daoSession;

    public static DaoManager getInstance() {
        // Double-checked locking: the volatile field lets the unlocked first check see a fully
        // built instance, and the second check inside the lock stops two threads that both saw
        // null from each creating a manager.
        if (instance == null) {
            synchronized (DaoManager.class) {
                if (instance == null) {
                    instance = new DaoManager();
                }
            }
        }
        return instance;
    }

    private DaoManager() {
    }

    /**
     * Synchronized with the null check so that concurrent or repeated calls open the database only
     * once; later calls with another context are ignored.
     */
    public synchronized void init(Context context) {
        if (daoSession == null) {
            // The application context is used so that the helper does not hold on to an activity
            // or other short-lived context.
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context.getApplicationContext(), DB_NAME);
            daoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
