/*
 * A view event that carries the products to show in the selection sheet.
 */
package app.returnorder

import com.jallatro.entity.product.ProductListApiEntity

data class ShowBottomSheet(
    val products: ArrayList<ProductListApiEntity>,
) : ViewEvent
