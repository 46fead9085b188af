package app.queue;

/**
 * A simple Queue API.
 * @param <T> the value type
 */
public interface SimpleQueue<T> {

    /**
     * Returns {@code true} if this queue is empty.
     * @return {@code true} if this queue is empty
     */
    boolean isEmpty();

    /**
     * Offers a value to this queue.
     * @param value the value to offer
     */
    boolean offer(T value);

    /**
     * 取出一个结果
     */
    T poll();
}
