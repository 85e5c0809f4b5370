/*
 * Holds a response code, a message and an image URL, any of which may be null.
 */
package com.jallatro.apiresponse.credential

data class UpdateUserAvatarApiResponse(

    val response_code: Int?,

    val message: String?,

    val img_url: String?
)
