/*
 * Keeps the suspended state of the repository's performResetPasswordApi; invokeSuspend stores the
 * resumed value in result, sets bit 31 of stateFlags and re-enters performResetPasswordApi with a
 * null argument and itself as continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.remote.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation state of [CredentialRepositoryImpl.performResetPasswordApi]. */
internal class PerformResetPasswordContinuation(
    @JvmField val service: CredentialRepositoryImpl,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    @JvmField var owner: CredentialRepositoryImpl? = null
    @JvmField var result: Any? = null
    @JvmField var stateFlags: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Flags of 0 become Int.MIN_VALUE, which is -2147483648.
        stateFlags = stateFlags or Int.MIN_VALUE
        return (service::performResetPasswordApi as Function2<Any?, Any?, Any?>).invoke(null, this)
    }
}
