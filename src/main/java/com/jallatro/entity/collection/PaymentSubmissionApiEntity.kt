/*
 * Wraps one message string, the same shape as DeleteCollectionApiEntity.
 */
package com.jallatro.entity.collection

data class PaymentSubmissionApiEntity(
    val message: String
)
