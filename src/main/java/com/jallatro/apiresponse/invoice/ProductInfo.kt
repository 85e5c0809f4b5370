/*
 * Holds a product's integer id, its name, two codes and pack size, each nullable, with all but the
 * id kept as strings.
 */
package com.jallatro.apiresponse.invoice

data class ProductInfo(
    val com_pack_size: String?,
    val cust_prod_code: String?,
    val id: Int?,
    val prod_code: String?,
    val prod_name: String?
)
