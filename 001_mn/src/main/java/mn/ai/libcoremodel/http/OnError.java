package mn.ai.libcoremodel.http;

import functions.Observer2;

/**
 * Lets callers handle failures as ErrorInfo. accept wraps every Throwable before delegating.
 */
public interface OnError extends Observer2<Throwable> {

    void onError(ErrorInfo errorInfo) throws Exception;

    @Override
    default void accept(Throwable throwable) throws Exception {
        onError(new ErrorInfo(throwable));
    }
}
