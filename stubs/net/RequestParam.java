// Stand-in for the request library's parameter object type (the RxHttp-shaped library is not
// served): what the app's param-assembly hook sees of each request before it is built.
package net;

public interface RequestParam {
    String getMethod();

    RequestParam addHeader(String name, String value);
}
