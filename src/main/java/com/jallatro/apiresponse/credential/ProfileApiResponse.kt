/*
 * Wraps profile details in one nullable data property that callers must null-check.
 */
package com.jallatro.apiresponse.credential

data class ProfileApiResponse(
    val data: ProfileDetails?
)
