package app.function;

import app.tuple.Function;

/**
 * Declares no members of its own; it only adds the Function type.
 */
public interface Function12 extends Function {

}
