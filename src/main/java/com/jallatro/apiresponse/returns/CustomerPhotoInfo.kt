/*
 * Ties an integer id and owner_id to a nested PersonInfo record.
 */
package com.jallatro.apiresponse.returns

data class CustomerPhotoInfo(
    val id: Int?,
    val owner_id: String?,
    val person_info: PersonInfo?
)
