package app.rx;

import android.view.View;

import com.jakewharton.rxbinding2.internal.Notification;

import n1.g_2;

public final class ViewClickObservable extends n1.c_2 {
    public final View view;

    public ViewClickObservable(View view) {
        this.view = view;
    }

    @Override
    public void p(g_2 observer) {
        if (!j0.b_2.a(observer)) {
            return;
        }
        ClickListener listener = new ClickListener(view, observer);
        // onSubscribe comes before the listener is attached, so the observer can dispose before
        // any click arrives.
        observer.onSubscribe(listener);
        view.setOnClickListener(listener);
    }

    public static final class ClickListener extends o1.a_2 implements View.OnClickListener {
        public final View view;
        public final g_2 observer;

        public ClickListener(View view, g_2 observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        public void b() {
            // Clears whatever click listener the view holds now, even one set after this one.
            view.setOnClickListener(null);
        }

        @Override
        public void onClick(View v) {
            // Emits only while a() reports false.
            if (!a()) {
                observer.onNext(Notification.INSTANCE);
            }
        }
    }
}
