/*
 * Holds one advisor's profile fields, all strings, from code and name to image.
 */
package com.jallatro.entity.zenvotec

data class AdvisorDetails(
    val advisorCode: String,
    val advisorName: String,
    val degree: String,
    val personId: String,
    val specialization: String,
    val image: String
)
