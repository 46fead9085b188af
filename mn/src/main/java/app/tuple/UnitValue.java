/*
 * A single shared instance whose toString gives kotlin.Unit, used as the coroutine resume value.
 */
package app.tuple;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
