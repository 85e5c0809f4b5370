/*
 * Provides comparators that sort product lists by name and factor lists by product id, in
 * ascending natural order.
 */
package app.sort

import com.jallatro.entity.product.ProductFactorApiEntity
import com.jallatro.entity.product.ProductListApiEntity

/** Orders of the return product selection: products by name, factors by product id. */
object ProductComparator {
    val ProductByProductName: Comparator<ProductListApiEntity> = compareBy { it.productName }
    val ProductFactorComparator: Comparator<ProductFactorApiEntity> = compareBy { it.productId }
}
