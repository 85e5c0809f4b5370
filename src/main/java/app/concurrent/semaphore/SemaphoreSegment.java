/*
 * One block of semaphore slots in a kotlinx linked segment list; the slot array is sized from
 * SemaphoreConfig.segmentSize, which is fixed after class initialization, so getNumberOfSlots
 * always matches its length.
 */
package app.concurrent.semaphore;

import kotlinx.coroutines.internal.Segment;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;

public final class SemaphoreSegment extends Segment<SemaphoreSegment> {
    public final AtomicReferenceArray slots = new AtomicReferenceArray<>(SemaphoreConfig.segmentSize);

    public SemaphoreSegment(long j, SemaphoreSegment prev, int i) {
        super(j, prev, i);
    }

    @Override
    public final int getNumberOfSlots() {
        return SemaphoreConfig.segmentSize;
    }

    @Override
    public final void onCancellation(int i, Throwable cause, CoroutineContext coroutineContext) {
        // Marks the slot with the cancelled symbol before reporting it cleaned to the Segment
        // base; an i outside 0 to segmentSize minus 1 throws IndexOutOfBoundsException.
        slots.set(i, SemaphoreConfig.cancelled);
        onSlotCleaned();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + id + ", hashCode=" + hashCode() + "]";
    }
}
