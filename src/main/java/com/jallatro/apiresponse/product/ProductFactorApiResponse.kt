package com.jallatro.apiresponse.product

/**
 * cust_prod_factors may be null; its entries are read as non-null.
 */
data class ProductFactorApiResponse(
    val cust_prod_factors: List<CustProdFactor>?,
    val message: String?,
    val response_code: Int?
)
