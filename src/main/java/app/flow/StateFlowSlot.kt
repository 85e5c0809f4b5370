/*
 * Per-collector slot for Flow, whose state is null when free, NONE when idle, PENDING when a value
 * waits, or the continuation of a suspended collector.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.flow

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot
import kotlinx.coroutines.flow.internal.EMPTY_RESUMES
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume

class StateFlowSlot : AbstractSharedFlowSlot<Flow>() {
    @JvmField val state = AtomicReference<Any?>()

    override fun allocateLocked(holder: Flow): Boolean {
        // A non-null state means another collector holds this slot, so allocation declines it.
        if (state.get() != null) return false
        state.set(NONE)
        return true
    }

    override fun freeLocked(holder: Flow): Array<Continuation<Unit>?> {
        state.set(null)
        // Freeing leaves no waiters to resume.
        return EMPTY_RESUMES
    }

    suspend fun awaitSignal() {
        suspendCoroutineUninterceptedOrReturn<Unit> { uCont ->
            val cont = CancellableContinuationImpl<Unit>(uCont.intercepted(), 1)
            cont.initCancellability()
            while (true) {
                // The loop retries when the compareAndSet fails; if the state is no longer NONE,
                // as after setValue marked it PENDING, the continuation resumes at once instead of
                // suspending.
                if (state.compareAndSet(NONE, cont)) break
                if (state.get() !== NONE) {
                    cont.resume(Unit)
                    break
                }
            }
            cont.getResult()
        }
    }
}
