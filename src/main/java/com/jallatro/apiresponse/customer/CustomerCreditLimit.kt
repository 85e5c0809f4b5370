/*
 * Pairs customer and sales area identifiers with nested credit limit details; every field may be
 * null.
 */
package com.jallatro.apiresponse.customer

data class CustomerCreditLimit(
    val ccl_id: String?,
    val ccl_info: CustomerCreditLimitInfo?,
    val cl_prod_count: Int?,
    val customer_id: String?,
    val id: Int?,
    val sales_area: SalesArea?,
    val sales_area_id: String?
)
