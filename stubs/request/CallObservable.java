// Stand-in for the request library's call Observable (the RxHttp-shaped library is not served):
// each subscription sends the request, on OkHttp's dispatcher (or, after sync(), on the
// subscribing thread), and emits the parsed reply or the failure; disposing cancels the call.
package request;

import java.io.IOException;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import rxhttp.wrapper.parse.TypeParser;

public class CallObservable<T> extends Observable<T> {
    private final HttpRequest request;
    private final TypeParser<T> parser;
    private final boolean sync;

    CallObservable(HttpRequest request, TypeParser<T> parser, boolean sync) {
        this.request = request;
        this.parser = parser;
        this.sync = sync;
    }

    /** The same call, run on the subscribing thread. */
    public CallObservable<T> sync() {
        return new CallObservable<>(request, parser, true);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        Call call;
        try {
            call = request.newCall();
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            observer.onSubscribe(Disposable.disposed());
            observer.onError(e);
            return;
        }
        Disposable disposable = Disposable.fromAction(call::cancel);
        observer.onSubscribe(disposable);
        if (sync) {
            try {
                deliver(observer, disposable, call.execute());
            } catch (IOException e) {
                fail(observer, disposable, e);
            }
            return;
        }
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call c, Response response) {
                deliver(observer, disposable, response);
            }

            @Override
            public void onFailure(Call c, IOException e) {
                fail(observer, disposable, e);
            }
        });
    }

    private void deliver(Observer<? super T> observer, Disposable disposable, Response response) {
        T value;
        try {
            value = parser.onParse(response);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            fail(observer, disposable, e);
            return;
        }
        if (!disposable.isDisposed()) {
            observer.onNext(value);
            observer.onComplete();
        }
    }

    private void fail(Observer<? super T> observer, Disposable disposable, Throwable e) {
        // After dispose the call is cancelled, and its failure has nobody to go to.
        if (!disposable.isDisposed()) {
            observer.onError(e);
        }
    }
}
