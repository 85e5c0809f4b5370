/*
 * Holds one day's name, start and end times and status, each as nullable text.
 */
package com.jallatro.apiresponse.doctor

data class ChembarDay(
    val day: String?,
    val end_time: String?,
    val start_time: String?,
    val status: String?
)
