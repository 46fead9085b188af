package app.queue;

/**
 * A SimpleQueue that redeclares poll().
 * @param <T> the value type
 */
public interface PollableQueue<T> extends SimpleQueue<T> {

    /**
     * Same signature as SimpleQueue.poll; only the declaration is repeated.
     */
    @Override
    T poll();
}
