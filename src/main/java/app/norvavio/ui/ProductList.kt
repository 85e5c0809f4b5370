/*
 * A product result holding fetched products in a mutable ArrayList.
 */
package app.norvavio.ui

import com.jallatro.entity.product.ProductListApiEntity
import java.util.ArrayList

data class ProductList(
    val products: ArrayList<ProductListApiEntity>
) : ProductResult
