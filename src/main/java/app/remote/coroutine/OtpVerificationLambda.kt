/*
 * Issues one verifyPin request with the user name and pin from params, inside a coroutine with a
 * single suspension point; invoke runs a fresh copy, and a later resume returns the request's
 * outcome or rethrows its failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.remote.coroutine

import com.jallatro.domain.apiusecase.credential.OtpVerificationApiUseCase
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Suspend block that verifies a user's OTP pin. */
internal class OtpVerificationLambda(
    @JvmField val repository: CredentialRepositoryImpl,
    @JvmField val params: OtpVerificationApiUseCase.Params,
    continuation: Continuation<Any?>?
) : SuspendLambda(1, continuation), Function1<Any?, Any?> {
    /**
     * Stays 0 until verifyPin is called, then becomes 1.
     */
    @JvmField var label: Int = 0

    /**
     * The copy shares repository and params with this instance and takes the given continuation as
     * its completion.
     */
    override fun create(continuation: Continuation<*>): Continuation<Unit> =
        OtpVerificationLambda(repository, params, continuation as Continuation<Any?>) as Continuation<Unit>

    override fun invoke(continuation: Any?): Any? =
        (create(continuation as Continuation<*>) as OtpVerificationLambda).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val outcome: Any?
        if (label != 0) {
            if (label != 1) {
                // Thrown for any label other than 0 or 1.
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            outcome = result.getOrThrow()
        } else {
            result.getOrThrow()
            val apiService = repository.apiService
            val userName = params.userName
            val pin = params.pin
            label = 1
            // userName then pin, followed by this object as the continuation.
            outcome = (apiService::verifyPin as Function3<Any?, Any?, Any?, Any?>).invoke(userName, pin, this)
            if (outcome === suspended) {
                return suspended
            }
        }
        return outcome
    }
}
