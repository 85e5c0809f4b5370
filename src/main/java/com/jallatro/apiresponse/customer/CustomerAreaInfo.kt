/*
 * Links a customer to coordinates and a nested SalesArea, with every field nullable.
 */
package com.jallatro.apiresponse.customer

data class CustomerAreaInfo(

    val address: String?,
    val customer_id: String?,
    val id: Int?,
    val latitude: String?,
    val longitude: String?,
    val sales_area: SalesArea?,
    val sales_area_id: String?
)
