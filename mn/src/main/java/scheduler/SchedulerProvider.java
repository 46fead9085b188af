/*
 * Holds RxJava 3 schedulers and one transformer that moves subscription work to the io pool and
 * delivers results on the Android main thread.
 */
package scheduler;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Schedulers for the view models: work on io, results on the main thread.
 */
public final class SchedulerProvider {
    /**
     * There is a private constructor, so the class only offers static helpers.
     */
    private SchedulerProvider() {
    }

    public static Scheduler io() {
        return Schedulers.io();
    }

    public static Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }

    public static <T> ObservableTransformer<T, T> ioToMain() {
        // Used with compose: subscribeOn picks io for the upstream work, and observeOn moves every
        // later emission to the main thread.
        return upstream -> upstream.subscribeOn(io()).observeOn(mainThread());
    }

    /**
     * This method and schedulersTransformer both return ioToMain.
     */
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return ioToMain();
    }

    public static <T> ObservableTransformer<T, T> schedulersTransformer() {
        return ioToMain();
    }
}
