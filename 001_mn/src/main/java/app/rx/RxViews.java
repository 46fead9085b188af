package app.rx;

import android.view.View;

public abstract class RxViews {

    /**
     * Create an observable which emits on {@code view} click events. The emitted value is unspecified
     * and should only be used as notification.
     * <p/>
     * <em>Warning:</em> The created observable keeps a strong reference to {@code view}.
     */
    public static n1.c_2 clicks(View view) {
        j0.b_2.b(view, "view == null");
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
    public static n1.c_2 longClicks(View view) {
        j0.b_2.b(view, "view == null");
        // j0.a_2.b is the predicate checked on each long click to decide whether to emit and
        // consume it.
        return new ViewLongClickObservable(view, j0.a_2.b);
    }
}
