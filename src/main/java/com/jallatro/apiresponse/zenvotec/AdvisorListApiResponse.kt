/*
 * Wraps a nullable list of AdvisorUnderSalesArea; count_data is its own field, not computed from
 * that list.
 */
package com.jallatro.apiresponse.zenvotec

data class AdvisorListApiResponse(
    val advisor_list_under_sales_area: List<AdvisorUnderSalesArea>?,
    val count_data: Int?,
    val message: String?,
    val response_code: Int?
)
