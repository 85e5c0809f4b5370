/*
 * Waiter node that registers itself at a slot of an ApiCallScope and later hands back the
 * continuations stored there. tryAddWaiter claims the scope's currentIndex and lowers its
 * minIndex. takeWaiters frees the slot and collects the waiters.
 */
package app.flow;

import flowinternal.ChannelSegment;
import app.flow.internal.WaiterNode;

import coroutines.ContinuationDelegate;

import kotlin.coroutines.Continuation;

public final class SuspendWaiter extends WaiterNode {
    public long slotIndex;
    public ContinuationDelegate waiter;

    @Override // app.flow.internal.WaiterNode
    public final Continuation[] takeWaiters(Object channelSegment) {
        ApiCallScope apiCallScope = (ApiCallScope) channelSegment;
        long j = this.slotIndex;
        // Cleared before the lookup, so the node reads as free (-1) once takeWaiters returns.
        this.slotIndex = -1L;
        this.waiter = null;
        return apiCallScope.takeWaiters(j);
    }

    @Override // app.flow.internal.WaiterNode
    public final boolean tryAddWaiter(Object channelSegment) {
        ApiCallScope apiCallScope = (ApiCallScope) channelSegment;
        // A non-negative slotIndex means the node already holds a slot, so a second registration
        // is refused.
        if (this.slotIndex >= 0) {
            return false;
        }
        long j = apiCallScope.currentIndex;
        // Keeps minIndex the lowest claimed index. With currentIndex 5 and minIndex 7, minIndex
        // becomes 5 and slotIndex becomes 5.
        if (j < apiCallScope.minIndex) {
            apiCallScope.minIndex = j;
        }
        this.slotIndex = j;
        return true;
    }
}
