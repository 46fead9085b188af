package app.function;

import app.tuple.Function;

/**
 * A function that takes no arguments and returns a value.
 */
public interface Function0 extends Function {

    /**
     * @return the return value
     */
    Object invoke();
}
