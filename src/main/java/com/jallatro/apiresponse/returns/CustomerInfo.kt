/*
 * Holds one customer's details with nested area and photo records; sales_area_id also appears
 * inside cust_area_info, and nothing here keeps the two equal.
 */
package com.jallatro.apiresponse.returns

data class CustomerInfo(
    val address: String?,
    val credit_flag: String?,
    val cust_area_info: CustomerAreaInfo?,
    val customer_info: CustomerPhotoInfo?,
    val customer_id: String?,
    val display_code: String?,
    val display_name: String?,
    val id: String?,
    val phone: String?,
    val replacement_adv: Double?,
    val sales_area_id: String?,
    val sbu_id: String?
)
