/*
 * Declares three public static int fields; the first two hold consecutive values.
 */
package mn.ai.libcoremodel;

public final class R$dimen {
    public static int dimen_7f0700b8 = 2131165368;
    public static int dimen_7f0700b9 = 2131165369;
    public static int dimen_7f0700ca = 2131165386;
}
