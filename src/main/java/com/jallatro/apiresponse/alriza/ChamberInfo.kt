/*
 * Stores a chamber's name, address, days, and start and end times as nullable strings, alongside
 * an Int id.
 */
package com.jallatro.apiresponse.alriza

data class ChamberInfo(
    val chamber_address: String?,
    val chamber_name: String?,
    val chembar_ends: String?,
    val chember_days: String?,
    val chember_starts: String?,
    val id: Int?
)
