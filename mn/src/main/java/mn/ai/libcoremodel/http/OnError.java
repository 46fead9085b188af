/*
 * Lets a lambda handle an RxJava error as an ErrorInfo, which maps the Throwable to a message.
 */
package mn.ai.libcoremodel.http;

import io.reactivex.rxjava3.functions.Consumer;

public interface OnError extends Consumer<Throwable> {

    void onError(ErrorInfo errorInfo) throws Exception;

    @Override
    default void accept(Throwable throwable) throws Exception {
        onError(new ErrorInfo(throwable));
    }
}
