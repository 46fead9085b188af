package app.scheduler;

import java.util.concurrent.Callable;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.Scheduler;
import io.reactivex.internal.schedulers.ComputationScheduler;
import io.reactivex.internal.schedulers.IoScheduler;
import io.reactivex.internal.schedulers.NewThreadScheduler;
import io.reactivex.internal.schedulers.SingleScheduler;
import io.reactivex.internal.schedulers.TrampolineScheduler;

/**
 * Shared Scheduler instances.
 */
public abstract class Schedulers {

    /**
     * The Callable defers touching the holder class, so the default scheduler is built only when
     * call() runs.
     */
    public static final Scheduler singleThread = RxJavaPlugins.initSingleScheduler(new Callable<Scheduler>() {
        @Override
        public Scheduler call() {
            return SingleHolder.instance;
        }
    });

    public static final Scheduler io = RxJavaPlugins.initIoScheduler(new Callable<Scheduler>() {
        @Override
        public Scheduler call() {
            return IoHolder.instance;
        }
    });

    public static final Scheduler computation = RxJavaPlugins.initComputationScheduler(new Callable<Scheduler>() {
        @Override
        public Scheduler call() {
            return ComputationHolder.instance;
        }
    });

    /**
     * Taken directly, without going through any RxJavaPlugins init hook.
     */
    public static final Scheduler trampoline  = TrampolineScheduler.instance();

    public static final Scheduler newThread = RxJavaPlugins.initNewThreadScheduler(new Callable<Scheduler>() {
        @Override
        public Scheduler call() {
            return NewThreadHolder.instance;
        }
    });

    /**
     * Returns the io Scheduler as handed out by the plugin hook.
     */
    public static Scheduler getIoScheduler() {
        // The stored io scheduler goes through the onIoScheduler hook on every call instead of
        // being returned directly.
        return RxJavaPlugins.onIoScheduler(io);
    }

    /**
     * The JVM initializes a class once and thread-safely, so each holder creates its scheduler
     * exactly once without locking.
     */
    public abstract static class NewThreadHolder {

        /*
         * Creating NewThread lazy via holder so the object won't be created until the type is accessed.
         */
        public static final Scheduler instance = new NewThreadScheduler();
    }

    public abstract static class ComputationHolder {

        /*
         * Creating Computation lazy via holder so the object won't be created until the type is accessed.
         */
        public static final Scheduler instance = new ComputationScheduler();
    }

    public abstract static class IoHolder {

        /*
         * Creating IoScheduler lazy via holder so the object won't be created until the type is accessed.
         */
        public static final Scheduler instance = new IoScheduler();
    }

    public abstract static class SingleHolder {

        /*
         * Creating SingleScheduler lazy via holder so the object won't be created until the type is accessed.
         */
        public static final Scheduler instance = new SingleScheduler();
    }
}
