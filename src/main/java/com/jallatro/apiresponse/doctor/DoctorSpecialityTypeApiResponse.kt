package com.jallatro.apiresponse.doctor

/**
 * element_name holds a list of SpecialityType, and the list itself may be null.
 */
data class DoctorSpecialityTypeApiResponse(
    val element_name: List<SpecialityType>?,
    val message: String?,
    val response_code: Int?
)
