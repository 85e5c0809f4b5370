/*
 * Product result with a full product list, which CartEventHandler submits to the adapter.
 */
package app.productselection.coroutines

import com.jallatro.entity.product.ProductListApiEntity

data class ProductList2(val products: ArrayList<ProductListApiEntity>): ProductResult {

    override fun toString(): String = "ProductList(products=$products)"
}
