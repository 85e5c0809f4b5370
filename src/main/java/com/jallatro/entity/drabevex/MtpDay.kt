/*
 * Describes one planned day: its flags, note and dates are kept as strings, along with its
 * MtpDayDetail rows.
 */
package com.jallatro.entity.drabevex

data class MtpDay(
        val mtpDayDetail: List<MtpDayDetail>,
        val holidayFlag: String,
        val verifyDate: String,
        val mtpDayId: String,
        val leaveFlag: String,
        val meetingFlag: String,
        val mtpId: String,
        val planDate: String,
        val visitFlag: String,
        val planNote: String,
        val isModificationEnable: Boolean = false,
        val isDayUnderReview: Boolean = false
)
