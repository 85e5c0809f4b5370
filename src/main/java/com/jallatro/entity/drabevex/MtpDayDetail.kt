/*
 * Ties one sales area and shift to a day through mtpDayId.
 */
package com.jallatro.entity.drabevex

data class MtpDayDetail
    (
        val mtpDayDetailsId: String,
        val mtpDayId: String,
        val salesArea: String,
        val shift: String,
        val salesAreaId: String
)
