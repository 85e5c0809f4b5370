/*
 * Maps the panel state names used by the delivery history screen onto the shared holder's two
 * operations, and toggles the screen's own small progress bar.
 */
package com.jallatro.deliveryhistory

import android.view.View
import app.ui.state.Holder

// The list panel's states under the names DeliveryHistoryFragment uses.
internal fun Holder.showLoadingState() = showLoading(true)

internal fun Holder.showNormalState() = showLoading(false)

/**
 * Empty and error show their message the same way, each with a retry callback that does nothing.
 */
internal fun Holder.showEmptyState(message: String) = showError(message) { _: Any? -> }

internal fun Holder.showErrorState(message: String) = showError(message) { _: Any? -> }

/** The small progress bar under the list (details loading). */
internal fun DeliveryHistoryFragment.showLoading(show: Boolean) {
    binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
}

internal fun DeliveryHistoryFragment.hideLoading() = showLoading(false)
