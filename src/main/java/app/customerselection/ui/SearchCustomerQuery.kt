/*
 * Wraps one customer search keyword as a customer-selection event whose equality and hash depend
 * only on that keyword, so two queries for the same text compare equal.
 */
package app.customerselection.ui

class SearchCustomerQuery(val searchKeyword: String) : CustomerSelectionEvent {
    /** The keyword under the name the dispatcher (kind 21) reads. */
    val query get() = searchKeyword


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchCustomerQuery) return false
        if (searchKeyword != other.searchKeyword) return false
        return true
    }

    override fun hashCode(): Int {
        return searchKeyword.hashCode()
    }

    override fun toString(): String {
        return "SearchCustomer(searchKeyword=$searchKeyword)"
    }
}
