/*
 * Carries the paused state of the repository's performOtpVerification; each resume stores the
 * outcome, sets the sign bit of stateFlags while keeping its lower bits, and calls
 * performOtpVerification again with null and this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.remote.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation state of [CredentialRepositoryImpl.performOtpVerification]. */
internal class PerformOtpVerificationContinuation(
    @JvmField val service: CredentialRepositoryImpl,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    @JvmField var owner: CredentialRepositoryImpl? = null
    @JvmField var result: Any? = null
    @JvmField var stateFlags: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // For a failed resume this holds the failure wrapper, not a thrown exception.
        this.result = result.value
        stateFlags = stateFlags or Int.MIN_VALUE
        return (service::performOtpVerification as Function2<Any?, Any?, Any?>).invoke(null, this)
    }
}
