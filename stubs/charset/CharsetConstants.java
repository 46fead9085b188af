// Stand-in for the request library's charset constant (the RxHttp-shaped library is not served):
// the UTF-8 charset the body converters write with.
package charset;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class CharsetConstants {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    private CharsetConstants() {
    }
}
