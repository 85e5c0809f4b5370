package app.flow

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume

class StateFlowSlot : ca.d_2<Flow>() {
    @JvmField val state = AtomicReference<Any?>()

    /**
     * Claims the slot only when it is free (null) and leaves it idle.
     */
    override fun a(holder: Flow): Boolean {
        if (state.get() != null) return false
        state.set(ba.u_2.b)
        return true
    }

    override fun b(holder: Flow): Array<Continuation<Unit>?> {
        // Nulling the state frees the slot. setValue then skips it.
        state.set(null)
        return ca.c_2.a
    }

    suspend fun awaitSignal() {
        suspendCoroutineUninterceptedOrReturn<Unit> { uCont ->
            val cont = Y9.f_2<Unit>(1, uCont.intercepted())
            cont.s()
            while (true) {
                // Parks only while the slot is still idle. If a signal already turned it pending,
                // the continuation resumes at once, so no wakeup is lost.
                if (state.compareAndSet(ba.u_2.b, cont)) break
                if (state.get() !== ba.u_2.b) {
                    cont.resume(Unit)
                    break
                }
            }
            cont.r()
        }
    }
}
