/*
 * Carries AdvisorUnderSalesArea entries, a count and a message; only response_code is
 * non-nullable.
 */
package com.jallatro.apiresponse.zenvotec

data class AllAdvisorsApiResponse(
    val advisor_list_under_sales_area: List<AdvisorUnderSalesArea>?,
    val count_data: Int?,
    val message: String?,
    val response_code: Int
)
