/*
 * Holds a customer's code, name and due amount; any may be null.
 */
package com.jallatro.apiresponse.helper

data class AcvTopOutstanding(
    val cust_code: String?,
    val cust_name: String?,
    val due_amt: Double?
)
