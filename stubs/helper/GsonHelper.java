// Stand-in for the request library's Gson factory (the RxHttp-shaped library is not served):
// the Gson instance the default body converter uses.
package helper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class GsonHelper {
    private GsonHelper() {
    }

    public static Gson buildGson() {
        return new GsonBuilder().disableHtmlEscaping().create();
    }
}
