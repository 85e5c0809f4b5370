/*
 * Screen state carrying the product list that the collector submits to the adapter.
 */
package app.bradefen

import com.jallatro.entity.product.ProductUpdatePriceApiEntity

data class ApiSuccessState(val products: ArrayList<ProductUpdatePriceApiEntity>) : BradeFenOrderState {
    override fun toString(): String = "ApiSuccess(products=$products)"
}
