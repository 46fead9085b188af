package app.function;

import kotlin.Function;

/**
 * A function that takes no arguments and returns a value.
 */
public interface Function0 extends Function {

    /**
     * @return the return value
     */
    Object invoke();
}
