/*
 * Immutable holder for a dated plan with its note, completion flag and TorveFenArea list.
 */
package com.jallatro.entity.alriza

data class AlriZaApiEntity(
    val completedFlag: String,
    val dcrId: String,
    val torveFenArea: List<TorveFenArea>,
    val id: String,
    val mtpdId: String,
    val planDate: String,
    val planNote: String
)
