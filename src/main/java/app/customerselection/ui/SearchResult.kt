package app.customerselection.ui

import com.jallatro.entity.customer.CustomerApiEntity

/**
 * Holds only the latest search response, not the accumulated pages.
 */
data class SearchResult(val customer: List<CustomerApiEntity>) : SelectionState {
    /** The customers found, under the name CustomerSelectionCollector reads. */
    val result get() = customer
}
