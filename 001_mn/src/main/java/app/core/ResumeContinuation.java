package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsJvmKt;

public class ResumeContinuation extends e4.a_2 implements p3.c_2 {
    public final n3.a_2 continuation;

    public ResumeContinuation(CoroutineContext callerContext, n3.a_2 continuation) {
        super(callerContext, true, true);
        this.continuation = continuation;
    }

    @Override
    public final boolean W() {
        return true;
    }

    @Override
    public final p3.c_2 getCallerFrame() {
        // Only a continuation that is also a p3.c_2 exposes a caller frame; any other yields null.
        return continuation instanceof p3.c_2 ? (p3.c_2) continuation : null;
    }

    @Override
    public void w(Object state) {
        n3.a_2 real = IntrinsicsKt__IntrinsicsJvmKt.b(continuation);
        j4.j_2.c(real, e4.c0_2.a(state, continuation), null, 2, null);
    }

    @Override
    public void y0(Object state) {
        n3.a_2 c = continuation;
        // Resumes the stored continuation within this call, without the extra step w applies
        // first.
        c.resumeWith(e4.c0_2.a(state, c));
    }
}
