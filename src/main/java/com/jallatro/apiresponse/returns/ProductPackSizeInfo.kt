/*
 * Holds one product's pack-size record, each field nullable, so an absent value simply stays null.
 */
package com.jallatro.apiresponse.returns

data class ProductPackSizeInfo(
    val com_pack_desc: String?,
    val com_pack_size: String?,
    val id: String?,
    val prod_code: String?,
    val prod_description: String?,
    val prod_group: String?,
    val prod_name: String?
)
