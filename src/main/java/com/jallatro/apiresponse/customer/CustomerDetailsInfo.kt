/*
 * Holds one customer's details; every property is nullable, so any value may be absent and must be
 * checked before use.
 */
package com.jallatro.apiresponse.customer

/**
 * Only credit_limit is numeric; ids, codes and flags are all kept as strings.
 */
data class CustomerDetailsInfo(
    val address: String?,
    val area_display_code: String?,
    val area_lvl: String?,
    val area_name: String?,
    val composite_key: String?,
    val credit_flag: String?,
    val credit_limit: Double?,
    val customer_code: String?,
    val customer_id: String?,
    val customer_name: String?,
    val customer_type: String?,
    val display_code: String?,
    val email: String?,
    val phone: String?,
    val photo: String?,
    val sales_area_id: String?,
    val sbu_id: String?,
    val search_keywords: String?,
    val status: String?,
    val vat_challan_flag: String?
)
