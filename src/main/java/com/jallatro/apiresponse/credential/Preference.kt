/*
 * Wraps one nullable preference, rounding_adj, kept as a string, not a number.
 */
package com.jallatro.apiresponse.credential

data class Preference(
    val rounding_adj: String?
)
