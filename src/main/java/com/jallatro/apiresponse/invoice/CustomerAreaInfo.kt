/*
 * Holds a customer id, a sales area id and a credit limit id, each next to its matching nested
 * object, and every property may be null.
 */
package com.jallatro.apiresponse.invoice

import com.jallatro.apiresponse.customer.CustomerCreditLimitInfo

data class CustomerAreaInfo(
    val ccl_id: String?,
    val ccl_info: CustomerCreditLimitInfo?,
    val customer_id: String?,
    val id: Int?,
    val sales_area_id: String?,
    val sales_area: SalesArea?
)
