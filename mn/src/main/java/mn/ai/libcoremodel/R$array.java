/*
 * Declares no fields or methods; the class is empty.
 */
package mn.ai.libcoremodel;

public final class R$array {
}
