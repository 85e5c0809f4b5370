/*
 * Holds one customer's contact, area, credit and due figures as immutable values; every field may
 * be null except vat_challan_flag, so readers must handle absent data.
 */
package com.jallatro.apiresponse.customer

/**
 * Being a data class, its equality, hashCode and copy cover all these fields.
 */
data class Customer(

    val address: String?,
    val area_display_code: String?,
    val area_lvl: String?,
    val area_name: String?,
    val cash_due :Double?,
    val composite_key : String?,
    val credit_flag: String?,
    val credit_limit: Double?,
    val current_advance: Double?,
    val current_due : Double?,
    val customer_code: String?,
    val customer_id: String?,
    val customer_name: String?,
    val customer_type: String?,
    val display_code: String?,
    val email: String?,
    val payment_mode : String?,
    val phone: String?,
    val photo: String?,
    val sales_area_id: String?,
    val sbu_id: String?,
    val search_keywords: String?,
    val status: String?,
    val total_due_ait:Double?,
    val vat_challan_flag: String
)
