package app.function;

import kotlin.Function;

/**
 * A function that takes two arguments and returns a value.
 */
public interface Function2 extends Function {

    /**
     * @param arg0 the argument
     * @param arg1 the argument
     * @return the return value
     */
    Object invoke(Object arg0, Object arg1);
}
