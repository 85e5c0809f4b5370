package app.concurrent.semaphore;

import app.concurrent.internal.SegmentBase;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;

public final class SemaphoreSegment extends SegmentBase {
    /**
     * The length is fixed from segmentSize, so it always matches getMaxSlots.
     */
    public final AtomicReferenceArray slots = new AtomicReferenceArray<>(SemaphoreConfig.segmentSize);

    public SemaphoreSegment(long j, SemaphoreSegment prev, int i) {
        super(j, prev, i);
    }

    @Override
    public final int getMaxSlots() {
        return SemaphoreConfig.segmentSize;
    }

    /**
     * Writes CANCELLED before notifying the base class, so the notification follows the write. i
     * must be below segmentSize or set throws.
     */
    @Override
    public final void cancelSlot(int i, CoroutineContext coroutineContext) {
        slots.set(i, SemaphoreConfig.cancelled);
        onSlotCancelled();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + id + ", hashCode=" + hashCode() + "]";
    }
}
