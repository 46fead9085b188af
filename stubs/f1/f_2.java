// Stand-in for the Youdao translate SDK (not on any registry; the app names this part by its
// obfuscated name): b is the app key the requests carry. The stand-in engine needs no account.
package f1;

public final class f_2 {
    public static String b = "YOUR_YOUDAO_APP_KEY";

    private f_2() {
    }
}
