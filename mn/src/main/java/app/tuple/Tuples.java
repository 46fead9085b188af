/*
 * Wraps two values in a kotlin.Pair, first then second.
 */
package app.tuple;

import kotlin.Pair;

public abstract class Tuples {
    static public final Pair pair(Object first, Object second) {
        return new Pair(first, second);
    }
}
