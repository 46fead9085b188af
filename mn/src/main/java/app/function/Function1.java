package app.function;

import kotlin.Function;

/**
 * A function that takes one argument and returns a value.
 */
public interface Function1 extends Function {

    /**
     * @param arg0 the argument
     * @return the return value
     */
    Object invoke(Object arg0);
}
