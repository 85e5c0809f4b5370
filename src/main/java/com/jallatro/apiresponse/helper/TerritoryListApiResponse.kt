/*
 * Holds a territory list reply with its count, message and code.
 */
package com.jallatro.apiresponse.helper

/**
 * Every field is nullable, and the list is mutable.
 */
data class TerritoryListApiResponse(
    val count: Int?,
    val message: String?,
    val response_code: Int?,
    val territory_list: MutableList<Territory>?
)
