package app.queue;

import disposable.Disposable;

/**
 * An IntIndexedQueue that is also Disposable.
 * @param <T> the value type
 */
public interface CompositeQueue<T> extends IntIndexedQueue<T>, Disposable {

}
