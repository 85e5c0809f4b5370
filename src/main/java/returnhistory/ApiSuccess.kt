/*
 * Return-history state that carries the list of fetched return orders.
 */
package returnhistory

import com.jallatro.entity.returns.ReturnOrderHistoryApiEntity

data class ApiSuccess(val returnHistory: List<ReturnOrderHistoryApiEntity>) : ReturnHistoryState
