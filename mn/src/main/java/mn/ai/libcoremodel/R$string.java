/*
 * Declares eight non-final public static int fields whose values equal their hexadecimal suffixes;
 * for example, string_7f10002a holds 2131755050.
 */
package mn.ai.libcoremodel;

public final class R$string {
    public static int string_7f10002a = 2131755050;
    public static int string_7f1001b9 = 2131755449;
    public static int string_7f1001ba = 2131755450;
    public static int string_7f1001ce = 2131755470;
    public static int string_7f1001d2 = 2131755474;
    public static int string_7f1001ea = 2131755498;
    public static int string_7f10022f = 2131755567;
    public static int string_7f100237 = 2131755575;
}
