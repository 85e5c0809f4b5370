/*
 * Wraps one message string as an immutable data class value.
 */
package com.jallatro.entity.drabevex

data class CreateZaltaRoApiEntity(
    val message : String
)
