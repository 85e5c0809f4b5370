/*
 * Wraps a successful ProductSummaryApiEntity as a CreditLimitRequestResult, printed as
 * ProductSummary(…).
 */
package pelvomex.ui

import com.jallatro.entity.helper.ProductSummaryApiEntity

data class ProductSummaryResult(
    val productSummary: ProductSummaryApiEntity
) : CreditLimitRequestResult {
    override fun toString(): String = "ProductSummary(productSummary=$productSummary)"
}
