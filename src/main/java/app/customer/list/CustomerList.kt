/*
 * A result carrying the full customer list, as a CustomerResult.
 */
package app.customer.list

import com.jallatro.entity.customer.CustomerApiEntity

data class CustomerList(val customer: ArrayList<CustomerApiEntity>) : CustomerResult
