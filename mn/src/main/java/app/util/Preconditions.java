/*
 * Holds an argument check and a shared no-op c_2 instance.
 */
package app.util;

import i2.c_2;

public abstract class Preconditions {


    public static final c_2 NO_OP = new NoOp();

    /**
     * Returns the value when it is positive; zero or a negative value throws
     * IllegalArgumentException naming the value.
     */
    public static int checkPositive(int value, String message) {
        if (value <= 0) {
            throw new IllegalArgumentException(message + " > 0 required but it was " + value);
        }
        return value;
    }

    public static final class NoOp implements c_2 {
    }


}
