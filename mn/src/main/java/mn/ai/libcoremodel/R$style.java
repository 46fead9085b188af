/*
 * Declares one public static int field, style_7f110000.
 */
package mn.ai.libcoremodel;

public final class R$style {
    public static int style_7f110000 = 2131820544;
}
