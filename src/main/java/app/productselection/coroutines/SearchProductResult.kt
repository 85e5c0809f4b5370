/*
 * Product result with search matches, shown by CartEventHandler like a full list.
 */
package app.productselection.coroutines

import com.jallatro.entity.product.ProductListApiEntity

data class SearchProductResult(val products: ArrayList<ProductListApiEntity>): ProductResult {

}
