/*
 * Holds an id, a name and a username, any of which may be null.
 */
package com.jallatro.apiresponse.returns

data class VerifyByInfo(
    val id: String?,
    val name: String?,
    val username: String?
)
