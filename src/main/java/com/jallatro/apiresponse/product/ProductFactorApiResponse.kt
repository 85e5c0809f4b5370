package com.jallatro.apiresponse.product

/**
 * cust_prod_factors and its entries may each be null; check both.
 */
data class ProductFactorApiResponse(
    val cust_prod_factors: List<CustProdFactor?>?,
    val message: String?,
    val response_code: Int?
)
