package app.customerselection.ui

import com.jallatro.entity.customer.CustomerApiEntity
import java.util.ArrayList

/**
 * Holds every page loaded so far, as built up by the list collector.
 */
data class CustomerList(val customer: ArrayList<CustomerApiEntity>) : SelectionState {
    /** The customers under the name CustomerSelectionCollector reads. */
    val list get() = customer
}
