/*
 * Declares an empty public class with no fields or methods.
 */
package mn.ai.libcoremodel.bus.entity;

public class MajorAnalyse {
}
