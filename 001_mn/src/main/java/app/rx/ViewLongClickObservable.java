package app.rx;

import android.view.View;

import com.jakewharton.rxbinding2.internal.Notification;

import java.util.concurrent.Callable;

import n1.g_2;

public final class ViewLongClickObservable extends n1.c_2 {
    public final View view;
    public final Callable predicate;

    public ViewLongClickObservable(View view, Callable predicate) {
        this.view = view;
        this.predicate = predicate;
    }

    @Override
    public void p(g_2 observer) {
        if (!j0.b_2.a(observer)) {
            return;
        }
        LongClickListener listener =
                new LongClickListener(view, predicate, observer);
        observer.onSubscribe(listener);
        view.setOnLongClickListener(listener);
    }

    public static final class LongClickListener extends o1.a_2
            implements View.OnLongClickListener {
        public final View view;
        public final g_2 observer;
        public final Callable predicate;

        public LongClickListener(View view, Callable predicate,
                                   g_2 observer) {
            this.view = view;
            this.observer = observer;
            this.predicate = predicate;
        }

        @Override
        public void b() {
            view.setOnLongClickListener(null);
        }

        @Override
        public boolean onLongClick(View v) {
            if (!a()) {
                try {
                    // Runs on every long click; true emits and consumes the click. A null result
                    // fails the unboxing and is handled like a thrown exception.
                    if ((Boolean) predicate.call()) {
                        observer.onNext(Notification.INSTANCE);
                        return true;
                    }
                } catch (Exception e) {
                    // A failing predicate ends the stream: the error goes to the observer, then
                    // this listener is disposed.
                    observer.onError(e);
                    dispose();
                }
            }
            // False leaves the long click unhandled by this listener, also after disposal, a false
            // predicate or an error.
            return false;
        }
    }
}
