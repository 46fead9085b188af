package app.queue;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * An IntIndexedQueue that is also Disposable.
 * @param <T> the value type
 */
public interface CompositeQueue<T> extends IntIndexedQueue<T>, Disposable {

}
