/*
 * Wraps a caller's continuation in a coroutine job, so that the job's final state is handed back
 * to that continuation. Both completion hooks first turn the state into a result with
 * recoverResult. afterCompletion resumes through the interceptor of the continuation's context,
 * while afterResume calls resumeWith directly. The job reports itself as scoped and links its
 * stack frame to the wrapped continuation for debugging.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CompletionStateKt;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

public class ResumeContinuation extends AbstractCoroutine implements CoroutineStackFrame {
    public final Continuation continuation;

    public ResumeContinuation(CoroutineContext callerContext, Continuation continuation) {
        super(callerContext, true, true);
        this.continuation = continuation;
    }

    @Override
    public final boolean isScopedCoroutine() {
        return true;
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        // Only a continuation that is also a CoroutineStackFrame exposes a caller frame; any other yields null.
        return continuation instanceof CoroutineStackFrame ? (CoroutineStackFrame) continuation : null;
    }

    @Override
    public final StackTraceElement getStackTraceElement() {
        return null;
    }

    @Override
    public void afterCompletion(Object state) {
        // Intercepting first lets the resume run on the wrapped continuation's dispatcher rather
        // than on the completing thread; the null passed below means no cancellation callback is
        // given.
        Continuation real = IntrinsicsKt.intercepted(continuation);
        DispatchedContinuationKt.resumeCancellableWith(real, CompletionStateKt.recoverResult(state, continuation), null);
    }

    @Override
    public void afterResume(Object state) {
        Continuation c = continuation;
        // Resumes the stored continuation within this call, without the extra step afterCompletion applies
        // first.
        c.resumeWith(CompletionStateKt.recoverResult(state, c));
    }
}
