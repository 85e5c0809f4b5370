/*
 * Groups a plan's day counts, identifiers and date strings with its MtpDay list; nothing here
 * checks the counts against that list.
 */
package com.jallatro.entity.drabevex

data class DrabeVexApiEntity(
        val activeDayCount: Int,
        val inactiveDayCount: Int,
        val monthlyDayCount: Int,
        val mtpId: String,
        val planMnYr: String,
        val submissionDate: String,
        val verifyDate: String,
        val mtpDay: List<MtpDay>
)
