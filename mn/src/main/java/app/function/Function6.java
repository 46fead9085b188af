/*
 * Extends kotlin.Function only and declares no invoke method of its own.
 */
package app.function;

import kotlin.Function;

public interface Function6 extends Function {

}
