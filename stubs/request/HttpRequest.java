// Stand-in for the request library's request builder (the RxHttp-shaped library is not served):
// collects a request's fields, headers and files, resolves its path against the app's server
// address (RxHttpManager.getBaseUrl), builds the OkHttp request (a JSON body through the converter,
// a form, a multipart form, or a GET query) and runs it through HttpPlugins' client, parsed by the
// app's ResponseParser.
package request;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import helper.ParseHelper;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mn.ai.libcoremodel.http.ResponseParser;
import mn.ai.libcoremodel.http.RxHttpManager;

import net.RequestParam;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import plugins.HttpPlugins;

import rxhttp.wrapper.parse.TypeParser;

public class HttpRequest implements RequestParam {
    private final String method;
    private final String url;
    private final boolean json;
    protected final Map<String, Object> params = new LinkedHashMap<>();
    private final Map<String, File> files = new LinkedHashMap<>();
    private final Headers.Builder headers = new Headers.Builder();

    protected HttpRequest(String method, String url, boolean json) {
        this.method = method;
        this.url = url;
        this.json = json;
    }

    public static HttpRequest postJson(String url) {
        return new HttpRequest("POST", url, true);
    }

    public static HttpRequest postForm(String url) {
        return new HttpRequest("POST", url, false);
    }

    public static HttpGetRequest get(String url) {
        return new HttpGetRequest(url);
    }

    public HttpRequest add(String key, Object value) {
        params.put(key, value);
        return this;
    }

    /** Adds every field of a JSON object text. */
    public HttpRequest addAll(String jsonObject) {
        for (Map.Entry<String, JsonElement> e : JsonParser.parseString(jsonObject).getAsJsonObject().entrySet()) {
            params.put(e.getKey(), e.getValue());
        }
        return this;
    }

    public HttpRequest addAll(Map<String, ?> map) {
        params.putAll(map);
        return this;
    }

    public HttpRequest addFile(String key, File file) {
        files.put(key, file);
        return this;
    }

    @Override
    public HttpRequest addHeader(String name, String value) {
        headers.set(name, value);
        return this;
    }

    @Override
    public String getMethod() {
        return method;
    }

    /** A path is joined to the server address; a full URL is kept. */
    private HttpUrl resolve() {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return HttpUrl.get(url);
        }
        String base = RxHttpManager.getBaseUrl();
        return HttpUrl.get(base.replaceAll("/+$", "") + (url.startsWith("/") ? "" : "/") + url);
    }

    public Request buildRequest() throws IOException {
        HttpPlugins.onParamAssembly(this);
        HttpUrl.Builder target = resolve().newBuilder();
        RequestBody body = null;
        if ("GET".equals(method)) {
            for (Map.Entry<String, Object> e : params.entrySet()) {
                target.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
            }
        } else if (json) {
            body = HttpPlugins.getConverter().convert(params);
        } else if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> e : params.entrySet()) {
                form.add(e.getKey(), String.valueOf(e.getValue()));
            }
            body = form.build();
        } else {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, Object> e : params.entrySet()) {
                multipart.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
            for (Map.Entry<String, File> e : files.entrySet()) {
                multipart.addFormDataPart(e.getKey(), e.getValue().getName(),
                        RequestBody.create(e.getValue(), MediaType.get("application/octet-stream")));
            }
            body = multipart.build();
        }
        Request request = new Request.Builder().url(target.build()).headers(headers.build()).method(method, body).build();
        HttpPlugins.log(method + " " + request.url());
        return request;
    }

    Call newCall() throws IOException {
        return HttpPlugins.getOkHttpClient().newCall(buildRequest());
    }

    /** Runs the request on the calling thread. */
    public Response execute() throws IOException {
        return newCall().execute();
    }

    /** Runs the request on the calling thread and returns the data of the server's reply. */
    public <T> T execute(Class<T> type) throws IOException {
        return new ResponseParser<T>(type).onParse(execute());
    }

    public <T> CallObservable<T> asParser(TypeParser<T> parser) {
        return new CallObservable<>(this, parser, false);
    }

    /** The reply's text as it is. */
    public CallObservable<String> asString() {
        return asParser(new TypeParser<String>(String.class) {
            @Override
            public String onParse(Response response) throws IOException {
                return ParseHelper.convertTo(response, String.class);
            }
        });
    }

    /** The data of the server's reply as T; a reply that is not OK fails with ParseException. */
    public <T> CallObservable<T> asResponse(Class<T> type) {
        return asParser(new ResponseParser<T>(type));
    }

    public <T> CallObservable<List<T>> asResponseList(Class<T> type) {
        return asParser(new ResponseParser<List<T>>(TypeToken.getParameterized(List.class, type).getType()));
    }
}
