package com.jallatro.apiresponse.doctor

/**
 * id is an Int here, unlike the String ids elsewhere; photo and get_photo_data may each be null.
 */
data class PersonInfo(
    val get_photo_data: AdvisorPhoto?,
    val id: Int?,
    val photo: String?
)
