package app.rx;

import android.view.View;

public abstract class RxViews {

    /**
     * Create an observable which emits on {@code view} click events. The emitted value is unspecified
     * and should only be used as notification.
     * <p/>
     * <em>Warning:</em> The created observable keeps a strong reference to {@code view}.
     */
    public static io.reactivex.Observable clicks(View view) {
        com.jakewharton.rxbinding2.internal.Preconditions.checkNotNull(view, "view == null");
        // Nothing listens until subscription; each subscribe replaces whatever click listener the
        // view had.
        return new ViewClickObservable(view);
    }

    /**
     * Create an observable which emits on {@code view} long-click events. The emitted value is
     * unspecified and should only be used as notification.
     * <p/>
     * <em>Warning:</em> The created observable keeps a strong reference to {@code view}.
     */
    public static io.reactivex.Observable longClicks(View view) {
        com.jakewharton.rxbinding2.internal.Preconditions.checkNotNull(view, "view == null");
        // CALLABLE_ALWAYS_TRUE is the predicate checked on each long click to decide whether to emit and
        // consume it.
        return new ViewLongClickObservable(view, com.jakewharton.rxbinding2.internal.Functions.CALLABLE_ALWAYS_TRUE);
    }
}
