/*
 * Passes a single ApiResult straight to the wrapped collector's handleResult.
 */
package app.otp

import com.jallatro.domain.base.ApiResult

class ResultHandlerContinuation(private val collector: ApiResultCollector) {
    suspend fun invokeSuspend(result: ApiResult<*>) =  collector.handleResult(result)
}
