/*
 * Holds a response code and message together with a created id.
 */
package com.jallatro.entity.zenvotec

data class AddZenvoTecApiEntity(
    val responseCode: Int,
    val message: String,
    val createdId: Int
)
