/*
 * PendingCreditLimitUiState holding the list of pending credit limit requests.
 */
package creditlimit

import com.jallatro.entity.reviewrequest.CreditLimitRequest

data class PendingCreditLimit(val pendingCreditLimit: List<CreditLimitRequest>) :
    PendingCreditLimitUiState
