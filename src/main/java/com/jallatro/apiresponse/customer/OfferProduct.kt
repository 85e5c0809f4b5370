/*
 * Holds one offer record as immutable nullable fields; start_date and valid_until stay unparsed
 * strings.
 */
package com.jallatro.apiresponse.customer

data class OfferProduct(
    val id: Int?,
    val prod_id: String?,
    val prod_name: String?,
    val offer_type: String?,
    val prod_description: String?,
    val start_date: String?,
    val valid_until: String?
)
