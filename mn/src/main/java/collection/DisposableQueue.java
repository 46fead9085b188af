/*
 * Indexed queue that can also be disposed as an RxJava Disposable.
 */
package collection;

public interface DisposableQueue<T> extends IndexedQueue<T>, io.reactivex.rxjava3.disposables.Disposable {
}
