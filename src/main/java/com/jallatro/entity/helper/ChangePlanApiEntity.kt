/*
 * Carries a plan change: a date range, four flag strings and a note, each nullable.
 */
package com.jallatro.entity.helper

data class ChangePlanApiEntity(
    var fromDate :String?,
    var toDate :String?,
    var visitFlag :String?,
    var leaveFlag :String?,
    var holidayFlag :String?,
    var meetingFlag :String?,
    var planNote :String?
)
