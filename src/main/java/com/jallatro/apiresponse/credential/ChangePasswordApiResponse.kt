/*
 * Holds a single nullable message string, so readers must handle its absence.
 */
package com.jallatro.apiresponse.credential

data class ChangePasswordApiResponse(
    val message: String?
)
