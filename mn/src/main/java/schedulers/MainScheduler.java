package schedulers;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;

public abstract class MainScheduler {
    /**
     * The Callable goes to RxAndroidPlugins.initMainThreadScheduler instead of the scheduler being built
     * here.
     */
    public static final Scheduler mainScheduler = RxAndroidPlugins.initMainThreadScheduler(new Callable() {
        @Override
        public Scheduler call() {
            return MainSchedulerHolder.handlerScheduler;
        }
    });

    public static Scheduler getMainScheduler() {
        // Goes through onMainThreadScheduler on every call instead of returning the field.
        return RxAndroidPlugins.onMainThreadScheduler(mainScheduler);
    }

    public static abstract class MainSchedulerHolder{
        /**
         * The handler is bound to the main looper.
         */
        public static final Scheduler handlerScheduler = AndroidSchedulers.from(Looper.getMainLooper());

    }

}
