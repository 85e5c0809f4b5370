/*
 * Holds the product achievement pages' state and action types. Several aliases name the same
 * types, so values typed under any of those names are interchangeable.
 */
package pelvomex.ui

/**
 * What the product achievement page shows (the view model's uiState): LoadingState, ApiErrorResult,
 * ProductSummaryResult or the empty state. The state classes name it by their merged names.
 */
interface CreditRequestAction

typealias CreditLimitRequestResult = CreditRequestAction
typealias ProductSummaryUiState = CreditRequestAction
typealias ProductSummaryState = CreditRequestAction

/** No products achieved yet (ProductSummaryCollector; app.orderhistory.StateCollector kind 11 calls it ProductSummaryEmpty). */
object DeleteCollectionEvent : CreditRequestAction {
    @JvmField
    val instance = this
}

typealias ProductSummaryEmpty = DeleteCollectionEvent

/** A request the product achievement view model takes through its pager (app.customerupdate.EventDispatcher kind 12). */
interface ProductPelvoMexAction

typealias ProductSummaryAction = ProductPelvoMexAction

/** The Hilt bases of the two product pages under the names the pages extend. */
typealias AppBindingFragment<V> = HiltFragment<V>
/**
 * Both aliases keep the type parameter V of the Hilt base they name.
 */
typealias AppBindingBaseFragment<V> = HiltBaseFragment<V>
