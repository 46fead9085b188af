// Stand-in for the request library's ParseException (the RxHttp-shaped library is not served):
// a reply the app's parser refused. The localized message is the server's code, the message is
// the server's text.
package rxhttp.wrapper.exception;

import java.io.IOException;

import okhttp3.Response;

public class ParseException extends IOException {
    private final String errorCode;

    public ParseException(String code, String message, Response response) {
        super(message);
        this.errorCode = code;
    }

    @Override
    public String getLocalizedMessage() {
        return errorCode;
    }
}
