/*
 * Declares five mutable public static int fields; the last four hold consecutive values.
 */
package mn.ai.libcoremodel;

public final class R$drawable {
    public static int drawable_7f0801d8 = 2131231192;
    public static int drawable_7f0803c0 = 2131231680;
    public static int drawable_7f0803c1 = 2131231681;
    public static int drawable_7f0803c2 = 2131231682;
    public static int drawable_7f0803c3 = 2131231683;
}
