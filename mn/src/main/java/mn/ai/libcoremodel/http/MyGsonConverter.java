/*
 * Converts between OkHttp bodies and objects with Gson for RxHttp. A response is read as text and
 * optionally decoded. It is then checked against the common Response envelope before being parsed
 * into the requested type. Request objects are written as JSON with the configured media type.
 * RxHttpManager installs it with the default Gson.
 */
package mn.ai.libcoremodel.http;

import charset.CharsetConstants;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonWriter;

import converter.BodyConverter;

import helper.GsonHelper;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import okio.Buffer;

import plugins.HttpPlugins;

public class MyGsonConverter implements BodyConverter {
    /**
     * Uses the Gson from GsonHelper and the converter's default media type.
     */
    public static MyGsonConverter create() {
        return create(GsonHelper.buildGson());
    }

    public static MyGsonConverter create(Gson gson) {
        return create(gson, BodyConverter.DEFAULT_MEDIA_TYPE);
    }

    public static MyGsonConverter create(Gson gson, MediaType mediaType) {
        if (gson == null) { throw new NullPointerException("gson == null"); }
        return new MyGsonConverter(gson, mediaType);
    }

    private final Gson gson;
    private final MediaType contentType;
    private MyGsonConverter(Gson gson, MediaType contentType) {
        this.gson = gson;
        this.contentType = contentType;
    }

    @Override
    public <T> T convert(ResponseBody body, Type type, boolean decode) throws IOException {
        try {
            String result = body.string();
            if (decode) {
                result = HttpPlugins.decodeResult(result);
            }
            if (type == String.class) {
                return (T) result;
            }
            // The text is parsed twice: first as Response only to read its status, then into the
            // requested type. A non-OK status returns a fresh Response carrying just the code, the
            // message and empty-string data, cast to T whatever type was asked for.
            Response response = gson.fromJson(result, Response.class);
            if (!response.isOk()) {
                Response res = new Response();
                res.setCode(response.getCode());
                res.setMessage(response.getMessage());
                res.setData("");
                return (T) res;
            }
            T fromJson = gson.fromJson(result, type);
            if (fromJson == null) {
                throw new IllegalStateException("GsonConverter Could not deserialize body as " + type);
            }
            return fromJson;
        } finally {
            // The body is closed on every path, including the early String and error returns.
            body.close();
        }
    }

    @Override
    public <T> RequestBody convert(T value) throws IOException {
        // The adapter comes from the runtime class of value, so subclass fields are written;
        // closing jsonWriter flushes into the buffer before its bytes are read.
        TypeToken<?> typeToken = TypeToken.get(value.getClass());
        TypeAdapter<T> adapter = (TypeAdapter<T>) gson.getAdapter(typeToken);
        Buffer buffer = new Buffer();
        Writer writer = new OutputStreamWriter(buffer.outputStream(), CharsetConstants.UTF_8);
        JsonWriter jsonWriter = gson.newJsonWriter(writer);
        adapter.write(jsonWriter, value);
        jsonWriter.close();
        return RequestBody.create(contentType, buffer.readByteString());
    }
}
