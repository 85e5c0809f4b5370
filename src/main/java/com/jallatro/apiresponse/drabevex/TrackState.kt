/*
 * Holds four nullable strings (date, msg, status and title), so callers must null-check each one.
 */
package com.jallatro.apiresponse.drabevex

data class TrackState(
    val date: String?,
    val msg: String?,
    val status: String?,
    val title: String?
)
