package rxbase;

import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;

import rxfunctions.Observer2;
import io.reactivex.rxjava3.core.Observable;
import rxplugins.RxPlugins;

public abstract class RxObservableBase extends Observable {

    public  abstract void subscribeActual(Observer2 observer);

    /**
     * Wraps this in ObservableRefCount and passes the result through RxPlugins.onAssembly.
     */
    public  Observable refCount() {
        return RxPlugins.onAssembly(new ObservableRefCount(this));
    }

    public abstract void dispose();

}
