/*
 * Links a customer to a sales area, both nested and by id.
 */
package com.jallatro.apiresponse.returns

data class CustomerAreaInfo(
    val customer_id: String?,
    val id: String?,
    val sales_area: SalesArea?,
    val sales_area_id: String?
)
