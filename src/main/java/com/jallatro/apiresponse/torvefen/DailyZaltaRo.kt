/*
 * Pairs a nullable Int id with a nullable string mtpd_id.
 */
package com.jallatro.apiresponse.torvefen

data class DailyZaltaRo(
    val id: Int?,
    val mtpd_id: String?
)
