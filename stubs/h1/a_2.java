// Stand-in for the Youdao translate SDK (not on any registry; obfuscated name kept): the request's
// defaults: a = sound (speak the result), b = voice (0 = female), c = strict.
package h1;

public final class a_2 {
    public static String a = "1";
    public static String b = "0";
    public static String c = "false";

    private a_2() {
    }
}
