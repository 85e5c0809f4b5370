/*
 * Review result carrying the list of orders pending review.
 */
package revieworder.ui

import com.jallatro.entity.order.RegularOrderPendingForReviewApiEntiy

data class PendingOrders(val orders: ArrayList<RegularOrderPendingForReviewApiEntiy>) : ReviewResult
