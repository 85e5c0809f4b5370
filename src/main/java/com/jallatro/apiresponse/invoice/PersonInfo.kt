/*
 * Holds a person's integer id and photo string alongside a nested image path object, any of which
 * may be null.
 */
package com.jallatro.apiresponse.invoice

data class PersonInfo(
    val get_img_path: ImagePath?,
    val id: Int?,
    val photo: String?
)
