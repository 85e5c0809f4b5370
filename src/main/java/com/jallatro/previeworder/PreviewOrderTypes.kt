/*
 * Defines the preview-order screen's actions, cart emptiness states and navigation events, and
 * aliases the base fragment, cart adapter and navigation arguments it uses.
 */
package com.jallatro.previeworder

/** What the preview screen asks of PreviewOrderViewModel.handler. */
sealed interface ViewAction {
    sealed interface PreviewOrderAction : ViewAction {
        data class GetCartItems(val customerId: String) : PreviewOrderAction
        data class ToAddProduct(val customerId: String) : PreviewOrderAction
        /**
         * As a data object it equals only itself, and its toString prints PlaceOrder.
         */
        data object PlaceOrder : PreviewOrderAction
        data object GoBack : PreviewOrderAction
    }
}

/** Whether the loaded cart has rows (and how many). */
sealed interface CartEmptyState {
    data object Nil : CartEmptyState
    data object Empty : CartEmptyState
    data class NonEmpty(val count: Int) : CartEmptyState
}

/** One-shot navigation of the preview screen (app.cart.ChamberInitEvent are the others). */
interface NavigationEvent {
    /**
     * NavigationEvent is a plain interface, not sealed, so a when over it needs an else branch for
     * other implementers.
     */
    data class NavigateTo(val destinationId: Int) : NavigationEvent
    data object NavigateUp : NavigationEvent
}

/** The Hilt base of PreviewOrderFragment (it sets the fragment's gson). */
typealias FragmentComponentHolder<V> = app.cart.BaseQuantityFragment<V>

/** The cart rows' adapter. */
typealias CartItemAdapter = app.cart.CartItemsAdapter

/** The preview's navigation arguments (the customer as JSON). */
typealias PreviewOrderFragmentArgs = app.cart.PreviewOrderFragmentArgs
