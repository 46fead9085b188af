/*
 * Abstract connectable Observable whose subclasses supply subscribeActual and dispose; refCount
 * shares one upstream connection, connecting for the first subscriber and disconnecting after the
 * last one leaves.
 */
package rxbase;

import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.observables.ConnectableObservable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public abstract class RxObservableBase extends ConnectableObservable {

    public  abstract void subscribeActual(Observer observer);

    /**
     * Wraps this in ObservableRefCount and passes the result through RxJavaPlugins.onAssembly.
     */
    public  Observable refCount() {
        // onAssembly lets any installed RxJava assembly hook wrap or replace the returned
        // Observable.
        return RxJavaPlugins.onAssembly(new ObservableRefCount(this));
    }

    public abstract void dispose();

}
