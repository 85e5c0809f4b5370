/*
 * Holds a button_appearance flag, a list of VisitData, a message and a response code that, unlike
 * the sibling responses, is a string.
 */
package com.jallatro.apiresponse.drabevex

data class GalteRioDetailsApiResponse(
    val button_appearance: Boolean?,
    val main: List<VisitData>?,
    val message: String?,
    val response_code: String?
)
