package app.queue;

/**
 * @param <T> the value type
 */
public interface IntIndexedQueue<T> extends SimpleQueue<T> {

    /**
     * Reports the capacity associated with the given int index.
     */
    int capacityOf(int index);
}
