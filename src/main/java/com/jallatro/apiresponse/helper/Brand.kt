/*
 * Wraps a single brand string, which may be null.
 */
package com.jallatro.apiresponse.helper

data class Brand(
    val brand: String?
)
