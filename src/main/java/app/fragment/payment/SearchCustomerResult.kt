/*
 * CustomerSearchState case holding only the customers that matched a search key.
 */
package app.fragment.payment

import com.jallatro.entity.customer.CustomerForPaymentApiEntity

data class SearchCustomerResult(
    val searchResult: ArrayList<CustomerForPaymentApiEntity>,
) : CustomerSearchState
