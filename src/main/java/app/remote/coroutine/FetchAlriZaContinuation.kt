/*
 * Saves the paused state of the repository's fetchAlriZa and, on resume, stores the raw outcome,
 * sets the top bit of stateFlags and calls fetchAlriZa again, which takes no parameter, with this
 * object as its only argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.remote.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation state of [AlriZaRepositoryImpl.fetchAlriZa]. */
internal class FetchAlriZaContinuation(
    @JvmField val service: AlriZaRepositoryImpl,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    @JvmField var owner: AlriZaRepositoryImpl? = null
    @JvmField var result: Any? = null
    @JvmField var stateFlags: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        stateFlags = stateFlags or Int.MIN_VALUE
        return (service::fetchAlriZa as Function1<Any?, Any?>).invoke(this)
    }
}
