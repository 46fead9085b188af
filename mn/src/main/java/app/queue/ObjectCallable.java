package app.queue;

import java.util.concurrent.Callable;

/**
 * A Callable returning a raw Object whose call() throws no checked exception.
 */
public interface ObjectCallable extends Callable<Object> {

    /**
     * Redeclared without throws, so callers need not handle checked exceptions.
     */
    @Override
    Object call();
}
