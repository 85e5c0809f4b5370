/*
 * Carries one customer record and nests CustomerAreaInfo and CustomerInfo; every property is
 * nullable, so callers must null-check each read.
 */
package com.jallatro.apiresponse.invoice

data class SbuCustomerInfo(
    val credit_flag: String?,
    val customer_area_info: CustomerAreaInfo?,
    val customer_id: String?,
    val customer_info: CustomerInfo?,
    val display_name: String?,
    val id: String?,
    val payment_mode: String?,
    val phone: String?,
    val so_share_split: String?
)
