package app.flow

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume

/**
 * Holds one current value in state; each collector claims a StateFlowSlot that setValue uses to
 * wake it.
 */
class Flow(initialValue: Any?) : ca.b_2<StateFlowSlot>(), ba.p_2<Any?>, ba.f_2<Any?> {

    @JvmField
    val state = AtomicReference<Any?>(initialValue)

    @JvmField
    var sequence = 0

    fun getValue(): Any? {
        val current = state.get()
        return if (current === ca.c_2.b) null else current
    }

    override suspend fun b(value: Any?) {
        setValue(value)
    }

    override suspend fun a(collector: ba.g_2<Any?>) {
        val slot = c()
        try {
            var oldState: Any? = null
            val currentJob = coroutineContext[Y9.e0_2.c]

            while (true) {
                val newState = state.get()
                // Cancellation is checked on every pass, so a collector parked between values
                // stops at its next wakeup.
                if (currentJob != null && !currentJob.b()) {
                    throw (currentJob as Y9.o0_2).t()
                }

                // The first pass always emits. After that, a value equal to the last one emitted
                // is skipped.
                if (oldState == null || oldState != newState) {
                    val emitValue = if (newState === ca.c_2.b) null else newState
                    collector.b(emitValue)
                    oldState = newState
                }

                // ba.u_2.c means a new value arrived while the collector was busy
                val s = slot.state.getAndSet(ba.u_2.b)!!
                if (s === ba.u_2.c) continue

                // Parks until setValue marks this slot. A signal that lands before parking is
                // handled in awaitSignal.
                slot.awaitSignal()
            }
        } finally {
            // Runs even when the collector throws or the job is cancelled.
            f(slot)
        }
    }

    override fun d(): StateFlowSlot = StateFlowSlot()

    override fun e(): Array<StateFlowSlot?> = arrayOfNulls(2)

    fun setValue(value: Any?) {
        // Null is stored as the ca.c_2.b marker, and getValue and collect turn it back into null.
        val newState = value ?: ca.c_2.b
        var curSequence: Int
        var slots: Array<StateFlowSlot?>?

        synchronized(this) {
            val oldState = state.get()
            // An equal value changes nothing and wakes no collector.
            if (oldState == newState) return
            state.set(newState)

            curSequence = sequence
            // an odd sequence means another caller is already notifying the slots
            if ((curSequence and 1) != 0) {
                // Adding 2 keeps the count odd and tells the running notifier to make another
                // pass. For example, 1 becomes 3, and that notifier then sees 3 at the check
                // below.
                sequence = curSequence + 2
                return
            }

            curSequence += 1
            sequence = curSequence
            slots = this.c
        }

        while (true) {
            slots?.forEach { slot ->
                if (slot == null) return@forEach
                val ctrl = slot
                while (true) {
                    // A null state is a free slot with no collector, so it is skipped.
                    val state = ctrl.state.get() ?: break
                    if (state === ba.u_2.c) break
                    if (state === ba.u_2.b) {
                        // An idle slot is marked pending, so the collector's getAndSet sees the
                        // new value and loops again without parking.
                        if (ctrl.state.compareAndSet(state, ba.u_2.c)) break
                    } else {
                        // Any other state is a parked continuation. It is reset to idle before
                        // being resumed.
                        if (ctrl.state.compareAndSet(state, ba.u_2.b)) {
                            (state as Y9.f_2<Unit>).resume(Unit)
                            break
                        }
                    }
                }
            }

            synchronized(this) {
                val nextSequence = sequence
                if (nextSequence == curSequence) {
                    // Makes the count even again, which ends notification until the next change.
                    sequence = curSequence + 1
                    return
                }
                curSequence = nextSequence
                slots = this.c
            }
        }
    }
}
