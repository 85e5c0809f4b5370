/*
 * Holds a photo record whose fields, unlike the other responses, cannot be null.
 */
package com.jallatro.apiresponse.zenvotec

data class PersonInfo(
    val get_photo_data: GetPhotoData,
    val id: Int,
    val photo: String
)
