/*
 * ApiResult holding fetched credit limit request details, with toString printing them under the
 * label ApiSuccess.
 */
package app.creditlimit

import com.jallatro.entity.reviewrequest.CreditLimitRequestDetailsApiEntity

data class ApiSuccessResult(
    val creditLimitDetails: CreditLimitRequestDetailsApiEntity
) : ApiResult {
    override fun toString(): String = "ApiSuccess(creditLimitDetails=$creditLimitDetails)"
}
