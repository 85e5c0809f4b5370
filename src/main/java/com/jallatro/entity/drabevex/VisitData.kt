/*
 * Groups one plan date's id, string flags, note and verify date with its MtpDayDetail entries.
 */
package com.jallatro.entity.drabevex

data class VisitData(
    val holidayFlag: String,
    val id: String,
    val leaveFlag: String,
    val meetingFlag: String,
    val planDate: String,
    val planNote: String,
    val visitDetail: List<MtpDayDetail>,
    val verifyDate: String,
    val visitFlag : String
)
