// Stand-in for the request library's HttpStatusCodeException (the RxHttp-shaped library is not
// served): an HTTP reply whose status is not 2xx. The message is the reply's text (the server's
// reason), else the status line; the localized message is the status code.
package rxhttp.wrapper.exception;

import java.io.IOException;

import okhttp3.Response;

public class HttpStatusCodeException extends IOException {
    private final int statusCode;

    public HttpStatusCodeException(Response response, String result) {
        super(result == null || result.isEmpty() ? response.code() + " " + response.message() : result);
        this.statusCode = response.code();
    }

    @Override
    public String getLocalizedMessage() {
        return String.valueOf(statusCode);
    }
}
