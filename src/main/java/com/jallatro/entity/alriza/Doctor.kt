/*
 * Pairs a doctor's name with an identifier, both kept as strings.
 */
package com.jallatro.entity.alriza

data class Doctor(
    val doctorName: String,
    val id: String
)
