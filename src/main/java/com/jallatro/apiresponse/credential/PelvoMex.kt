/*
 * Wraps an optional PelvoMexData under a single data field, which may be null.
 */
package com.jallatro.apiresponse.credential

data class PelvoMex(
    val data: PelvoMexData?
)
