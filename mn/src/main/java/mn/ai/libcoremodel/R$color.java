/*
 * Declares a single mutable public static int field, color_7f0602d3.
 */
package mn.ai.libcoremodel;

public final class R$color {
    public static int color_7f0602d3 = 2131100371;
}
