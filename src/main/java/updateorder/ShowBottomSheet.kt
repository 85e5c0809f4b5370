/*
 * API-call scope event carrying a mutable product list; equality compares its contents.
 */
package updateorder

import com.jallatro.entity.product.ProductListApiEntity

data class ShowBottomSheet(val products: ArrayList<ProductListApiEntity>) : ApiCallScope
