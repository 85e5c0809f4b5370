/*
 * Describes one promo product: stock and today_req are strings, while promo_type is an Int.
 */
package com.jallatro.apiresponse.helper

data class PromoProduct(
    val prod_id: String?,
    val prod_name: String?,
    val promo_type: Int?,
    val stock: String?,
    val today_req: String?
)
