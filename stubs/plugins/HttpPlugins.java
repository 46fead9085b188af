// Stand-in for the request library's global settings (the RxHttp-shaped library is not served):
// the OkHttp client, the body converter, the debug log switch and the hook that every request
// passes through before it is built.
package plugins;

import android.util.Log;

import converter.BodyConverter;

import java.util.function.Consumer;

import net.RequestParam;

import okhttp3.OkHttpClient;

public final class HttpPlugins {
    private static final HttpPlugins INSTANCE = new HttpPlugins();
    private static OkHttpClient client;
    private static BodyConverter converter;
    private static Consumer<RequestParam> onParamAssembly;
    private static boolean debug;

    private HttpPlugins() {
    }

    public static HttpPlugins init(OkHttpClient okHttpClient) {
        client = okHttpClient;
        return INSTANCE;
    }

    public HttpPlugins setConverter(BodyConverter bodyConverter) {
        converter = bodyConverter;
        return this;
    }

    /** segmentPrint and indentJson shape the log's layout; this stand-in logs one line a request. */
    public HttpPlugins setDebug(boolean debug, boolean segmentPrint, int indentJson) {
        HttpPlugins.debug = debug;
        return this;
    }

    public HttpPlugins setOnParamAssembly(Consumer<RequestParam> consumer) {
        onParamAssembly = consumer;
        return this;
    }

    /** The app sets no result decoder, so a reply's text passes unchanged. */
    public static String decodeResult(String result) {
        return result;
    }

    public static synchronized OkHttpClient getOkHttpClient() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    public static BodyConverter getConverter() {
        return converter;
    }

    public static void onParamAssembly(RequestParam param) {
        if (onParamAssembly != null) {
            onParamAssembly.accept(param);
        }
    }

    public static void log(String message) {
        if (debug) {
            Log.d("HttpPlugins", message);
        }
    }
}
