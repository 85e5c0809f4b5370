/*
 * Adapts a ContinuationDelegate to the CancellableContinuation interface for one SemaphoreLock.
 * context, resumeWith, cancelSegment and completeResume pass straight through. resume and
 * tryResume also clear the lock's owner through SemaphoreLock.ownerUpdater, and they hand the
 * delegate a CancellationHandler bound to this lock in place of the caller's onCancellation.
 */
package app.concurrent.semaphore;

import app.concurrent.internal.SegmentBase;
import app.coroutines.CancellableContinuation;
import app.coroutines.ContinuationDelegate;
import app.coroutines.CoroutineResumer;
import app.wrapper.TypedWrapper;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class SemaphoreContinuation implements CancellableContinuation, CoroutineResumer {
    public final SemaphoreLock segment;
    public final ContinuationDelegate cont;

    public SemaphoreContinuation(SemaphoreLock segment, ContinuationDelegate cont) {
        this.segment = segment;
        this.cont = cont;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.cont.context;
    }

    @Override
    public final void resumeWith(Object result) {
        this.cont.resumeWith(result);
    }

    @Override
    public final void cancelSegment(SegmentBase segmentBase, int i) {
        this.cont.cancelSegment(segmentBase, i);
    }

    @Override
    public final void resume(Object value, Function1 onCancellation) {
        // value must be Unit; anything else fails this cast with ClassCastException before the
        // owner is touched.
        Unit u = (Unit) value;
        // Clear the owner before handing the resume to the delegate
        SemaphoreLock.ownerUpdater.set(this.segment, null);
        CancellationHandler handler = new CancellationHandler(this.segment, this, 0);
        this.cont.resume(u, handler);
    }

    @Override
    public final TypedWrapper tryResume(Object value, Function1 onCancellation) {
        CancellationHandler handler = new CancellationHandler(this.segment, this, 1);
        Unit u = (Unit) value;
        TypedWrapper token = this.cont.tryResume(u, handler);
        // Unlike resume, the owner is cleared only after the delegate accepts the resume; a null
        // token means no resume took place and the owner stays as it was.
        if (token != null) {
            SemaphoreLock.ownerUpdater.set(this.segment, null);
        }
        return token;
    }

    @Override
    public final void completeResume(Object result) {
        this.cont.completeResume(result);
    }
}
