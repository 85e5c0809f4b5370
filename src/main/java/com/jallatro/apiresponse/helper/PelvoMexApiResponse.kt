/*
 * Wraps a preparation list with a message and numeric response code, all nullable.
 */
package com.jallatro.apiresponse.helper

data class PelvoMexApiResponse(
    val message: String?,
    val prod_preparation_list: ProdPreparationList?,
    val response_code: Int?
)
