/*
 * Pairs a nullable AdvisorUnderSalesArea list with a separate count_data integer, a message and a
 * response code.
 */
package com.jallatro.apiresponse.doctor

data class DoctorListApiResponse(
    val advisor_list_under_sales_area: List<AdvisorUnderSalesArea>?,
    val count_data: Int?,
    val message: String?,
    val response_code: Int?
)
