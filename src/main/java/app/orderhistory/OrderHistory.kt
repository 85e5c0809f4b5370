/*
 * Loaded state holding the order history entries to show.
 */
package app.orderhistory

import com.jallatro.entity.order.RegularOrderHistoryApiEntity

data class OrderHistory(val history: ArrayList<RegularOrderHistoryApiEntity>) :
    OrderHistoryState
