/*
 * Carries one promotional product entry; qty is a nullable String and must be parsed before any
 * arithmetic.
 */
package com.jallatro.apiresponse.torvefen

data class PromoProduct(
    val dtpd_id: String?,
    val id: Int?,
    val prod_id: String?,
    val prod_name: String?,
    val promo_type: String?,
    val qty: String?
)
