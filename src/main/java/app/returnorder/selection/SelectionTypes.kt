/*
 * Names the product selection screen's refresh action, its empty-list state, and aliases for
 * product rows and the retry callback. Also adds a setValue helper for MutableStateFlow.
 */
package app.returnorder.selection

import com.jallatro.entity.product.ProductListApiEntity

/** The product rows of the return product list are the product list's entities. */
typealias InvoiceProductApiEntity = ProductListApiEntity

/** Loads the product list (again): the screen's start and the error panel's retry. */
object ReturnOrderProductsRefreshAction : ReturnOrderProductsAction

/** The product list came back empty. */
object ChangePlanAction : SearchState

/** The error panel's retry (both kinds reload the list). */
typealias ErrorActionCallback = SelectionFragmentLambda

/** The state flows of this screen are set through setValue, as Java would. */
fun <T> kotlinx.coroutines.flow.MutableStateFlow<T>.setValue(value: T) {
    // A StateFlow drops an assignment equal to its current value, so collectors see no repeat.
    this.value = value
}
