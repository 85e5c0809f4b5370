/*
 * Pairs a nullable id and photo string with a nested GetImagePath object.
 */
package com.jallatro.apiresponse.returns

data class PersonInfo(
    val get_img_path: GetImagePath?,
    val id: Int?,
    val photo: String?
)
