/*
 * Bundles achievement, collection, header, product summary and a customer list, each of which may
 * be null.
 */
package com.jallatro.apiresponse.helper

data class ProdPreparationList(
    val achievement: Achievement?,
    val collection: Collection?,
    val header: Header?,
    val achv_data: AcvProductSummaryData?,
    val cust_data: List<AcvCustomerData>?
)
