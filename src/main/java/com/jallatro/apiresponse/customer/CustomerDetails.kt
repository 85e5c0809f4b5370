/*
 * Holds one customer's account record as a single immutable value, with fields for identity, area
 * and business unit, contact details, credit and balance amounts, and status; the data class
 * supplies equality, hashing, copy and destructuring over all of them.
 */
package com.jallatro.apiresponse.customer

/**
 * Every property is nullable and has no default, so construction must pass each one, possibly as
 * null; credit_limit, current_advance and current_due are Double, cardiac_cover is Int,
 * address_list is a list, and the rest are strings.
 */
data class CustomerDetails(
    val address: String?,
    val address_list: List<String>?,
    val area_display_code: String?,
    val area_lvl: String?,
    val area_name: String?,
    val business_unit: String?,
    val cardiac_cover: Int?,
    val composite_key: String?,
    val credit_flag: String?,
    val credit_limit: Double?,
    val current_advance: Double?,
    val current_due: Double?,
    val customer_code: String?,
    val customer_id: String?,
    val customer_name: String?,
    val customer_type: String?,
    val display_code: String?,
    val email: String?,
    val hq_type: String?,
    val hq_type_verified: String?,
    val phone: String?,
    val photo: String?,
    val replacement_adv: String?,
    val sales_area_id: String?,
    val sbu_id: String?,
    val sd_sbu_status: String?,
    val search_keywords: String?,
    val status: String?
)
