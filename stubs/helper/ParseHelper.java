// Stand-in for the request library's reply converter helper (the RxHttp-shaped library is not
// served): checks the HTTP status and converts the body to raw<args...> with the converter set on
// HttpPlugins.
package helper;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

import plugins.HttpPlugins;

import rxhttp.wrapper.exception.HttpStatusCodeException;

public final class ParseHelper {
    private ParseHelper() {
    }

    public static <T> T convertTo(Response response, Type raw, Type... args) throws IOException {
        ResponseBody body = response.body();
        if (!response.isSuccessful() || body == null) {
            String result = body == null ? null : body.string();
            response.close();
            throw new HttpStatusCodeException(response, result);
        }
        Type type = args.length == 0 ? raw : TypeToken.getParameterized(raw, args).getType();
        return HttpPlugins.getConverter().convert(body, type, true);
    }
}
