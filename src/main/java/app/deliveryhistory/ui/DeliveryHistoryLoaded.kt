/*
 * Delivery UI state holding the accumulated history list, printed as DeliveryHistory(history=...).
 */
package app.deliveryhistory.ui

data class DeliveryHistoryLoaded(val history: ArrayList<Any?>):DeliveryUiState {
    override fun toString() = "DeliveryHistory(history=$history)"
}
