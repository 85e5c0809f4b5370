/*
 * Wraps a nullable list of PersonData records with status, message and print time.
 */
package com.jallatro.apiresponse.hrm

data class PersonalInformationApiResponse(
    val data: List<PersonData>?,
    val message: String?,
    val print_time: String?,
    val status: String?
)
