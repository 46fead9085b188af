/*
 * Declares an empty public class with no fields or methods.
 */
package mn.ai.libcoremodel.data;

public class LocalData {
}
