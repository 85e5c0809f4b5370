/*
 * Pairs a message and response code with a nullable list of territories.
 */
package com.jallatro.apiresponse.zenvotec

import com.jallatro.apiresponse.helper.Territory

data class ZenvoTecData(
    val message: String?,
    val response_code: String?,
    val territory: List<Territory>?
)
