/*
 * Wraps a nullable list of ChembarDay entries, so a null list and an empty list are distinct
 * values.
 */
package com.jallatro.apiresponse.doctor

data class ChamberDaysJson(
    val chembar_days: List<ChembarDay>?
)
