/*
 * Creates completable deferred values and completes them from a kotlin Result.
 * newCompletableWithDefault drops the parent when bit 1 of the mask is set. completeWithResult
 * sends a success value to complete and a failure to completeExceptionally.
 */
package app.coroutines;

import kotlin.Result;

public abstract class CompletableDeferredKt {
    public static /* synthetic */ FailureReasonItemBinding newCompletableWithDefault(BusSubscription busSubscription, int mask, Object unused) {
        if ((mask & 1) != 0) {
            busSubscription = null;
        }
        return newCompletable(busSubscription);
    }

    public static final FailureReasonItemBinding newCompletable(BusSubscription parent) {
        return new CompletableDeferredImpl(parent);
    }

    public static final boolean completeWithResult(FailureReasonItemBinding completableJob, Object result) {
        Throwable exception = Result.exceptionOrNull_impl(result);
        // A Result whose exceptionOrNull_impl is null counts as a success, so the whole boxed
        // result is passed to complete.
        return exception == null ? completableJob.complete(result) : completableJob.completeExceptionally(exception);
    }
}
