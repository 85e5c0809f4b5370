/*
 * CustomerSearchState case holding a plain list of payment customers.
 */
package app.fragment.payment

import com.jallatro.entity.customer.CustomerForPaymentApiEntity

data class CustomerList(
    val customer: List<CustomerForPaymentApiEntity>,
) : CustomerSearchState
