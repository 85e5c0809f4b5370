/*
 * Wraps one message string, the only value this entity carries.
 */
package com.jallatro.entity.collection

data class DeleteCollectionApiEntity(
    val message: String
)
