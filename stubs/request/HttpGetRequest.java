// Stand-in for the request library's GET request builder (the RxHttp-shaped library is not
// served): a request without a body whose fields go into the URL's query.
package request;

public class HttpGetRequest extends HttpRequest {
    HttpGetRequest(String url) {
        super("GET", url, false);
    }

    public HttpGetRequest addQuery(String key, Object value) {
        params.put(key, value);
        return this;
    }
}
