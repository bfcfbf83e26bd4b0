/*
 * Starts and resumes coroutines with Unit, routing any failure to a continuation. Each public
 * method wraps its resume in a try; on a throwable, resumeWithFailure resumes the given
 * continuation with a failed Result and then rethrows the same throwable unchecked, so the caller
 * both sees the failure and is notified through the continuation.
 */
package coroutines;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.DispatchException;

import dispatch.BaseButton;

public abstract class ContinuationKt {
    private static final void resumeWithFailure(Continuation continuation, Throwable e) {
        Throwable ex = e;
        // A DispatchException is unwrapped so the continuation and the rethrow carry its cause.
        if (e instanceof DispatchException) {
            ex = e.getCause();
        }
        Result.Companion companion = Result.Companion;
        continuation.resumeWith(Result.constructor_impl(ResultKt.createFailure(ex)));
        throw rethrow(ex);
    }

    public static final void resumeUnit(Continuation continuation, Continuation fallback) {
        try {
            Continuation delegate = IntrinsicsKt.intercepted(continuation);
            Result.Companion companion = Result.Companion;
            BaseButton.resumeWith(delegate, Result.constructor_impl(Unit.INSTANCE));
        } catch (Throwable anyException) {
            resumeWithFailure(fallback, anyException);
        }
    }

    public static final void startCoroutine(Function2 block, Object receiver, Continuation completion) {
        try {
            // The coroutine is created unintercepted and then passed through its context's
            // interceptor before the first resume; any failure goes to completion.
            Continuation wrapped = IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
            Result.Companion companion = Result.Companion;
            BaseButton.resumeWith(IntrinsicsKt.intercepted(wrapped), Result.constructor_impl(Unit.INSTANCE));
        } catch (Throwable anyException) {
            resumeWithFailure(completion, anyException);
        }
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
