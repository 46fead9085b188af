package app.function;

import app.tuple.Function;

/**
 * Empty interface; implementers gain only the Function supertype from it.
 */
public interface Function21 extends Function {

}
