/*
 * Turns long clicks on one view into an Observable of notification events, with a Callable
 * predicate deciding for each long click whether to emit. Each subscription installs a long-click
 * listener that disposing removes, and a failing predicate ends the stream with an error.
 */
package app.rx;

import android.view.View;

import com.jakewharton.rxbinding2.internal.Notification;

import java.util.concurrent.Callable;

import io.reactivex.Observer;

public final class ViewLongClickObservable extends io.reactivex.Observable {
    public final View view;
    public final Callable predicate;

    public ViewLongClickObservable(View view, Callable predicate) {
        this.view = view;
        this.predicate = predicate;
    }

    @Override
    protected void subscribeActual(Observer observer) {
        if (!com.jakewharton.rxbinding2.internal.Preconditions.checkMainThread(observer)) {
            return;
        }
        LongClickListener listener =
                new LongClickListener(view, predicate, observer);
        observer.onSubscribe(listener);
        view.setOnLongClickListener(listener);
    }

    public static final class LongClickListener extends io.reactivex.android.MainThreadDisposable
            implements View.OnLongClickListener {
        public final View view;
        public final Observer observer;
        public final Callable predicate;

        public LongClickListener(View view, Callable predicate,
                                   Observer observer) {
            this.view = view;
            this.observer = observer;
            this.predicate = predicate;
        }

        @Override
        protected void onDispose() {
            view.setOnLongClickListener(null);
        }

        @Override
        public boolean onLongClick(View v) {
            if (!isDisposed()) {
                try {
                    // The predicate result is cast to Boolean; true emits and consumes the long
                    // click, while false, or a disposed listener, returns false so the view
                    // handles the long click as usual.
                    if ((Boolean) predicate.call()) {
                        observer.onNext(Notification.INSTANCE);
                        return true;
                    }
                } catch (Exception e) {
                    // A throwing predicate is reported as an error and the listener detaches
                    // itself, so later long clicks emit nothing.
                    observer.onError(e);
                    dispose();
                }
            }
            return false;
        }
    }
}
