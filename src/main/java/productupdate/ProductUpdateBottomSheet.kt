package productupdate

import app.product.dialog.ProductUpdateDialog
import com.jallatro.entity.rxreport.ProductList

/**
 * The Rx product's quantity sheet (app.reviewrequest.ui.EventHandler kind 23): ProductUpdateDialog,
 * whose (product id, quantity) result goes to [callback] as a Pair.
 */
fun ProductUpdateBottomSheet(product: ProductList, callback: (Any?) -> Unit): ProductUpdateDialog =
    ProductUpdateDialog(product) { id, qty -> callback(id to qty) }
