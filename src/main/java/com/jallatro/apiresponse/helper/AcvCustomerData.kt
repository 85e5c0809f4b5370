/*
 * Bundles nullable customer counts with two nullable lists of top-customer and top-outstanding
 * entries.
 */
package com.jallatro.apiresponse.helper

data class AcvCustomerData(
    val covered_customers: Int?,
    val new_customers: Int?,
    val top_customers: List<AcvTopCustomer>?,
    val top_outstandings: List<AcvTopOutstanding>?,
    val total_customers: Int?
)
