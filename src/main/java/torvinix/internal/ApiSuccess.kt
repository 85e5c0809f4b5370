/*
 * Success outcome of ReviewReturnsResult, carrying the pending return orders.
 */
package torvinix.internal

import com.jallatro.entity.returns.PendingReturnOrderApiEntity

internal data class ApiSuccess(
    val pendingReturns: List<PendingReturnOrderApiEntity>
) : ReviewReturnsResult
