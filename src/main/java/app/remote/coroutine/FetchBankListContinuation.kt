@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.remote.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of BankDataSource.fetchBankList: holds the suspended state and
 * re-enters fetchBankList when resumed.
 */
internal class FetchBankListContinuation(
    private val repository: HelperRepositoryImpl,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var cachedRepository: HelperRepositoryImpl? = null
    var result: Any? = null
    /**
     * Starts at zero; invokeSuspend only ORs in the sign bit, so lower bits set elsewhere survive
     * each resume.
     */
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Stored before re-entry so fetchBankList can read it.
        this.result = result
        // set the sign bit so fetchBankList resumes with this continuation's
        // saved state, then re-enter the method
        this.label = this.label or Int.MIN_VALUE
        return (repository::fetchBankList as Function1<Any?, Any?>).invoke(this)
    }
}
