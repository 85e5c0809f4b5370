/*
 * Outer wrapper holding one nullable data payload of territory results.
 */
package com.jallatro.apiresponse.zenvotec

data class ZenvoTecAreaApiResponse(
    val data: ZenvoTecData?
)
