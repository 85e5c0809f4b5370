/*
 * A result carrying the customers found by a search.
 */
package app.customer.list

import com.jallatro.entity.customer.CustomerApiEntity

data class SearchResult(val customer: List<CustomerApiEntity>) : CustomerResult
