package app.function;

import kotlin.Function;

/**
 * A function that takes four arguments and returns a value.
 */
public interface Function4 extends Function {

    /**
     * @param arg0 the argument
     * @param arg1 the argument
     * @param arg2 the argument
     * @param arg3 the argument
     * @return the return value
     */
    Object invoke(Object arg0, Object arg1, Object arg2, Object arg3);
}
