/*
 * Turns clicks on one view into an Observable of notification events: each subscription installs a
 * click listener on the view, and disposing the subscription removes that listener again.
 */
package app.rx;

import android.view.View;

import com.jakewharton.rxbinding2.internal.Notification;

import io.reactivex.Observer;

public final class ViewClickObservable extends io.reactivex.Observable {
    public final View view;

    public ViewClickObservable(View view) {
        this.view = view;
    }

    @Override
    protected void subscribeActual(Observer observer) {
        // Off the main thread, checkMainThread returns false and no listener is created.
        if (!com.jakewharton.rxbinding2.internal.Preconditions.checkMainThread(observer)) {
            return;
        }
        ClickListener listener = new ClickListener(view, observer);
        observer.onSubscribe(listener);
        view.setOnClickListener(listener);
    }

    /**
     * One object is both the view's click listener and the subscription's disposable, so disposing
     * it detaches itself from the view.
     */
    public static final class ClickListener extends io.reactivex.android.MainThreadDisposable implements View.OnClickListener {
        public final View view;
        public final Observer observer;

        public ClickListener(View view, Observer observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        protected void onDispose() {
            view.setOnClickListener(null);
        }

        @Override
        public void onClick(View v) {
            // Emits only while isDisposed() reports false.
            if (!isDisposed()) {
                observer.onNext(Notification.INSTANCE);
            }
        }
    }
}
