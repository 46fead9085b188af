/*
 * Helpers that start and resume coroutines from Java through kotlinx dispatching. The start and
 * resume paths intercept a continuation so it runs on its dispatcher, then resume it with
 * UnitValue.INSTANCE. On any throwable they pass it to resumeWithException, which fails the
 * completion and then rethrows the same throwable unchecked.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.tuple.UnitValue;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public abstract class CoroutineUtils {
    public static final void resumeWithException(Continuation $this$resumeWithException, Throwable exception) {
        Result.Companion companion = Result.Companion;
        // createFailure wraps the exception so that resumeWith delivers a failed Result; the
        // rethrow that follows also reaches this method's caller.
        $this$resumeWithException.resumeWith(ResultKt.createFailure(exception));
        throw sneakyThrow(exception);
    }

    public static final void resumeWithUnit(Continuation $this$resumeWithUnit, Continuation completion) {
        try {
            Continuation intercepted = IntrinsicsKt.intercepted($this$resumeWithUnit);
            Result.Companion companion = Result.Companion;
            // Passes no cancellation handler (null, the default argument).
            DispatchedContinuationKt.resumeCancellableWith(intercepted, UnitValue.INSTANCE, null);
        } catch (Throwable e) {
            resumeWithException(completion, e);
        }
    }

    public static final void startCoroutineCancellable(Function2 $this$startCoroutineCancellable, Object receiver, Continuation completion, Function1 onCancellation) {
        try {
            Continuation intercepted = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted($this$startCoroutineCancellable, receiver, completion));
            Result.Companion companion = Result.Companion;
            DispatchedContinuationKt.resumeCancellableWith(intercepted, UnitValue.INSTANCE, onCancellation);
        } catch (Throwable e) {
            resumeWithException(completion, e);
        }

    }

    public static void startCoroutineCancellable$default(Function2 $this$startCoroutineCancellable, Object receiver, Continuation completion, Function1 onCancellation, int mask, Object handler) {
        // Bit 4 marks onCancellation as defaulted: mask 4 passes null, and mask 0 keeps the
        // handler given.
        if ((mask & 4) != 0) {
            onCancellation = null;
        }
        startCoroutineCancellable($this$startCoroutineCancellable, receiver, completion, onCancellation);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased generic cast lets checked throwables pass without being declared; the
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
