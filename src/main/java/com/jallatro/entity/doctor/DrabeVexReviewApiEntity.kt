/*
 * Holds one record whose eleven fields, dates and state included, are non-null strings kept
 * unparsed.
 */
package com.jallatro.entity.doctor

data class DrabeVexReviewApiEntity(
    val mtpId: String,
    val phoneNo: String,
    val planMonth: String,
    val salesArea: String,
    val salesAreaCode: String,
    val mioName: String,
    val state: String,
    val submissionDate: String,
    val userId: String,
    val verifyDate: String,
    val userAvatar: String,
)
