/*
 * Groups nullable Int amounts (collection, in transit, net sales, outstandings, VAT) with two
 * nullable name strings.
 */
package com.jallatro.apiresponse.helper

data class Collection(
    val clduesname: String?,
    val collection: Int?,
    val in_transit: Int?,
    val net_sales: Int?,
    val opduesname: String?,
    val opn_outstnd: Int?,
    val outstandings: Int?,
    val vat_amt: Int?
)
