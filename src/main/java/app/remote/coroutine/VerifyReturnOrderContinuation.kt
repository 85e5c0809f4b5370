@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.remote.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of ReturnOrderRepositoryImpl.verifyReturnOrder; holds its suspended state across
 * resumes.
 */
internal class VerifyReturnOrderContinuation(
    private val service: ReturnRepositoryImpl,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var cachedService: ReturnRepositoryImpl? = null
    var result: Any? = null
    /**
     * Starts at zero; invokeSuspend only ORs in Int.MIN_VALUE, keeping the lower bits.
     */
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // set the sign bit so verifyReturnOrder resumes with this continuation's
        // saved state, then re-enter the method
        this.label = this.label or Int.MIN_VALUE
        return (service::verifyReturnOrder as Function2<Any?, Any?, Any?>).invoke(null, this)
    }
}
