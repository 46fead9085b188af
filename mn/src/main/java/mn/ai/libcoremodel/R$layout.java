/*
 * Declares two public static int fields holding consecutive values.
 */
package mn.ai.libcoremodel;

public final class R$layout {
    public static int layout_7f0c0035 = 2131492917;
    public static int layout_7f0c0036 = 2131492918;
}
