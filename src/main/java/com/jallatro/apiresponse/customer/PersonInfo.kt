/*
 * Immutable record of seven nullable strings and a nullable Int id, compared by value.
 */
package com.jallatro.apiresponse.customer

data class PersonInfo(
    val email: String?,
    val id: Int?,
    val name:String?,
    val nid: String?,
    val phone: String?,
    val photo: String?,
    val photo_path: String?,
    val tin: String?

)
