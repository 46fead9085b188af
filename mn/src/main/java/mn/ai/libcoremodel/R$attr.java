/*
 * Declares one public static int field, attr_7f040000, holding 2130968576.
 */
package mn.ai.libcoremodel;

public final class R$attr {
    public static int attr_7f040000 = 2130968576;
}
