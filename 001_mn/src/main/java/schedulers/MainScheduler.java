package schedulers;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

import rxcore.Scheduler;
import rxhooks.RxSchedulers;

public abstract class MainScheduler {
    /**
     * The Callable goes to RxSchedulers.initMainScheduler instead of the scheduler being built
     * here.
     */
    public static final Scheduler mainScheduler = RxSchedulers.initMainScheduler(new Callable() {
        @Override
        public Scheduler call() {
            return MainSchedulerHolder.handlerScheduler;
        }
    });

    public static Scheduler getMainScheduler() {
        // Goes through onMainScheduler on every call instead of returning the field.
        return RxSchedulers.onMainScheduler(mainScheduler);
    }

    public static abstract class MainSchedulerHolder{
        /**
         * The handler is bound to the main looper.
         */
        public static final Scheduler handlerScheduler = new HandlerScheduler(new Handler(Looper.getMainLooper()));

    }

}
