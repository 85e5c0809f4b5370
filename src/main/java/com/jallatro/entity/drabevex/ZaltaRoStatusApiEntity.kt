/*
 * Carries a date, a title and a message as plain strings.
 */
package com.jallatro.entity.drabevex

data class ZaltaRoStatusApiEntity(
    val date: String,
    val message: String,
    val title: String
)
