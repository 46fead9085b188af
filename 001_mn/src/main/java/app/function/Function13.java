package app.function;

import app.tuple.Function;

/**
 * Empty interface; implementers gain only the Function supertype from it.
 */
public interface Function13 extends Function {

}
