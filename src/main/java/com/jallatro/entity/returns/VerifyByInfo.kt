/*
 * Immutable record of six non-null strings, compared field by field.
 */
package com.jallatro.entity.returns

data class VerifyByInfo(val id: String, val name: String, val username: String, val verifyAt: String,
                   val verifyBy: String, val verifyComments: String)
