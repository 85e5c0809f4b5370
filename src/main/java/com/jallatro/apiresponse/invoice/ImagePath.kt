/*
 * Wraps a single nullable document URL string.
 */
package com.jallatro.apiresponse.invoice

data class ImagePath(
    val docUrl: String?
)
