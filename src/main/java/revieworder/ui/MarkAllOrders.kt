/*
 * Review event carrying a list of orders pending review.
 */
package revieworder.ui

import com.jallatro.entity.order.RegularOrderPendingForReviewApiEntiy

data class MarkAllOrders(val orders: ArrayList<RegularOrderPendingForReviewApiEntiy>) : ReviewEvent
