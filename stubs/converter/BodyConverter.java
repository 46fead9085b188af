// Stand-in for the request library's body converter interface (the RxHttp-shaped library is not
// served): turns a reply body into a typed value and a value into a request body.
package converter;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface BodyConverter {
    MediaType DEFAULT_MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");

    /** decode: whether the text passes through the result decoder set on HttpPlugins first. */
    <T> T convert(ResponseBody body, Type type, boolean decode) throws IOException;

    <T> RequestBody convert(T value) throws IOException;
}
