/*
 * Carries one message string; instances compare by value as a data class.
 */
package com.jallatro.entity.drabevex

data class DeleteTourDayApiEntity
(
    val message: String
)
