/*
 * Holds a message, a nullable list of nullable PelnoBex items, and an Int response_code.
 */
package com.jallatro.apiresponse.alriza

data class PelnoBexApiResponse(
    val message: String?,
    val promo_material_list: List<PelnoBex?>?,
    val response_code: Int?
)
