/*
 * Job that finishes only through explicit complete calls, built on BaseJob's makeCompleting. The
 * constructor attaches the parent, then caches whether any ancestor already reports completion.
 * isCompleted answers from that cached flag.
 */
package app.coroutines;

import kotlin.Unit;

public class CompletableJobImpl extends BaseJob implements CompletableJob {
    private final boolean hasCompletedAncestor;

    public CompletableJobImpl(BusSubscription parent) {
        super(true);
        initParentJob(parent);
        // Must run after initParentJob, because the walk starts from getParentHandle. The value is
        // fixed at construction, so ancestors that complete later do not change it.
        hasCompletedAncestor = computeHasCompletedAncestor();
    }

    @Override
    public boolean complete() {
        // Completes normally with Unit; the boolean comes straight from makeCompleting.
        return makeCompleting(Unit.INSTANCE);
    }

    @Override
    public boolean completeExceptionally(Throwable exception) {
        // Wraps the exception so makeCompleting records a failed outcome instead of a normal
        // value.
        return makeCompleting(new CompletedExceptionally(exception, false, 2, null));
    }

    @Override
    public boolean isCompleted() {
        return hasCompletedAncestor;
    }

    @Override
    public boolean isCancellable() {
        return true;
    }

    // Walks up the parent chain and reports whether any ancestor job answers true to isCompleted().
    private boolean computeHasCompletedAncestor() {
        // Only ChildHandleNode links are followed. A null handle or any other handle type ends the
        // walk with false.
        ToastType notCompleting = getParentHandle();
        JobNode causeOfOrEmpty = null;
        if (notCompleting instanceof ChildHandleNode) {
            causeOfOrEmpty = (ChildHandleNode) notCompleting;
        }
        if (causeOfOrEmpty == null) {
            return false;
        }
        BaseJob par = causeOfOrEmpty.getJob();
        // Checks the nearest parent first, then climbs one level per pass and returns true at the
        // first completed ancestor.
        while (par != null) {
            if (par.isCompleted()) {
                return true;
            }
            ToastType notCompleting2 = par.getParentHandle();
            JobNode causeOfOrEmpty2 = null;
            if (notCompleting2 instanceof ChildHandleNode) {
                causeOfOrEmpty2 = (ChildHandleNode) notCompleting2;
            }
            if (causeOfOrEmpty2 == null) {
                return false;
            } else {
                par = causeOfOrEmpty2.getJob();
            }
        }
        return false;
    }
}
