/*
 * A state-holding flow: setValue stores the latest value in an atomic reference, and each
 * collector takes a slot from AbstractSharedFlow, emits the current value, then suspends until
 * notified. Values are conflated, so a collector sees the newest value, and setValue drops a value
 * equal to the stored one. setValue marks busy slots PENDING or resumes suspended ones, and the
 * sequence counter lets a concurrent setter hand its notification to the caller already looping.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.flow

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbstractSharedFlow
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.internal.Symbol
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume

class Flow(initialValue: Any?) : AbstractSharedFlow<StateFlowSlot>(), FlowCollector<Any?>, kotlinx.coroutines.flow.Flow<Any?> {

    @JvmField
    val state = AtomicReference<Any?>(initialValue)

    /**
     * Even while no notification runs, odd while a setter walks the slots; each overlapping setter
     * adds 2.
     */
    @JvmField
    var sequence = 0

    fun getValue(): Any? {
        val current = state.get()
        return if (current === NULL) null else current
    }

    override suspend fun emit(value: Any?) {
        setValue(value)
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        val slot = allocateSlot()
        try {
            // Starts null, so the first pass emits whatever is stored.
            var oldState: Any? = null
            val currentJob = coroutineContext[Job]

            while (true) {
                val newState = state.get()
                // Checked on each pass so that a cancelled collector stops instead of emitting
                // again.
                if (currentJob != null && !currentJob.isActive) {
                    throw currentJob.getCancellationException()
                }

                if (oldState == null || oldState != newState) {
                    val emitValue = if (newState === NULL) null else newState
                    collector.emit(emitValue)
                    oldState = newState
                }

                // PENDING means a new value arrived while the collector was busy
                val s = slot.state.getAndSet(NONE)!!
                if (s === PENDING) continue

                // With no pending value, suspends until setValue resumes the continuation stored
                // in the slot.
                slot.awaitSignal()
            }
        } finally {
            // The slot is freed even when emit or cancellation throws.
            freeSlot(slot)
        }
    }

    override fun createSlot(): StateFlowSlot = StateFlowSlot()

    override fun createSlotArray(size: Int): Array<StateFlowSlot?> = arrayOfNulls(size)

    fun setValue(value: Any?) {
        // Null is stored as the NULL marker, and getValue and collect turn it back into null.
        val newState = value ?: NULL
        var curSequence: Int
        var slots: Array<StateFlowSlot?>?

        synchronized(this) {
            val oldState = state.get()
            // An equal value ends here without waking any collector.
            if (oldState == newState) return
            state.set(newState)

            curSequence = sequence
            // an odd sequence means another caller is already notifying the slots
            if ((curSequence and 1) != 0) {
                sequence = curSequence + 2
                return
            }

            curSequence += 1
            sequence = curSequence
            slots = this.slots
        }

        while (true) {
            slots?.forEach { slot ->
                if (slot == null) return@forEach
                val ctrl = slot
                while (true) {
                    // A null slot state means the slot was freed; a continuation means a suspended
                    // collector, which is swapped to NONE and resumed.
                    val state = ctrl.state.get() ?: break
                    if (state === PENDING) break
                    if (state === NONE) {
                        if (ctrl.state.compareAndSet(state, PENDING)) break
                    } else {
                        if (ctrl.state.compareAndSet(state, NONE)) {
                            (state as CancellableContinuationImpl<Unit>).resume(Unit)
                            break
                        }
                    }
                }
            }

            // Example: sequence 0 became 1 above; a setter arriving meanwhile makes it 3 and
            // returns; this check then sees 3 instead of 1, walks the slots again for the newer
            // value, and finally stores 4, even again.
            synchronized(this) {
                val nextSequence = sequence
                if (nextSequence == curSequence) {
                    sequence = curSequence + 1
                    return
                }
                curSequence = nextSequence
                slots = this.slots
            }
        }
    }
}

// The slot states: NONE is an idle slot, PENDING a slot with a value not yet taken.
internal val NONE = Symbol("NONE")
internal val PENDING = Symbol("PENDING")
