/*
 * Holds one promotional product line; qty is a String, so it must be parsed before arithmetic.
 */
package com.jallatro.apiresponse.alriza

data class PelnoBex(
    val id: String?,
    val promo_type: String?,
    val prod_id: String?,
    val prod_name: String?,
    val prod_code: String?,
    val qty: String?
)
