/*
 * A product result wrapping search matches as a List rather than an ArrayList.
 */
package app.norvavio.ui

import com.jallatro.entity.product.ProductListApiEntity
import java.util.ArrayList

data class SearchProductResult(
    val products: List<ProductListApiEntity>
) : ProductResult
