/*
 * Holds one customer record as plain immutable values, including nested CodeElements and
 * PersonInfo objects. The class has no logic of its own, so equality, hashCode, toString and copy
 * all come from the data class.
 */
package com.jallatro.apiresponse.customer

/**
 * Every property is nullable, so callers must handle null for each field. Amounts, counts, dates
 * and coordinates are kept as strings and need parsing before arithmetic or comparison, while id
 * alone is an Int.
 */
data class CustomerInfo(
    val available_credit_limit: String?,
    val base_sbu_id: String?,
    val bin_no: String?,
    val code_elements: CodeElements?,
    val code_name: String?,
    val coverage_area: String?,
    val created_at: String?,
    val created_by: String?,
    val credit_limit: String?,
    val current_advance: String?,
    val current_due: String?,
    val customer_address: String?,
    val customer_code: String?,
    val customer_name: String?,
    val customer_type: String?,
    val default_currency: String?,
    val discontinue_date: String?,
    val discontinue_reason: String?,
    val drug_lic_no: String?,
    val id: Int?,
    val latitude: String?,
    val longitude: String?,
    val no_of_outlet: String?,
    val owner_id: String?,
    val parent: String?,
    val person_info: PersonInfo?,
    val sort_order: String?,
    val status: String?,
    val tin_no: String?,
    val total_invoice: String?,
    val total_order: String?,
    val total_payment: String?,
    val total_return: String?,
    val trade_license_no: String?,
    val undelivered_invoice: String?,
    val updated_at: String?,
    val updated_by: String?,
    val vin_no: String?
)
