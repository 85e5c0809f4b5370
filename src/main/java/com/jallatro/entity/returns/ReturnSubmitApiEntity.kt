/*
 * Immutable wrapper around a single message string, compared by that value.
 */
package com.jallatro.entity.returns

data class ReturnSubmitApiEntity(val message: String)
