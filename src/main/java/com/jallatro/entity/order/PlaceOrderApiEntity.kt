/*
 * Carries only a message string and, unlike the other order entities here, is not Serializable.
 */
package com.jallatro.entity.order

data class PlaceOrderApiEntity(
    val message: String
)
