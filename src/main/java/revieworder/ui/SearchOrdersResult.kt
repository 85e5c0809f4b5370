/*
 * Review result carrying the orders returned for a search.
 */
package revieworder.ui

import com.jallatro.entity.order.RegularOrderPendingForReviewApiEntiy

data class SearchOrdersResult(val orders: ArrayList<RegularOrderPendingForReviewApiEntiy>) : ReviewResult
