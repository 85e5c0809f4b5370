/*
 * Holds a customer's code, name and numeric id, each nullable.
 */
package com.jallatro.apiresponse.collection

data class CustomerInfo(
    val customer_code: String?,
    val customer_name: String?,
    val id: Int?
)
