/*
 * Holds one customer's sales, collection and due amounts; any field may be null.
 */
package com.jallatro.apiresponse.helper

data class AcvTopCustomer(
    val coll_amt: Double?,
    val cust_code: String?,
    val cust_name: String?,
    val due_amt: Double?,
    val sales_amt: Double?

)
