package extensions

import android.view.View
import app.ui.lifecycle.DialogAndCursorUtils

// The order update (com.jallatro.updateorder.UpdateOrderFragment) calls these from this package.

/** A click action (the update screen's name for it). */
fun View.showTooltip(action: () -> Unit) = setOnClickListener { action() }

/** "Credit"/"Cash" and its colour for a credit flag (DialogAndCursorUtils.paymentTypeLabel). */
fun String.paymentTypeLabel(): Pair<String, Int> = DialogAndCursorUtils.paymentTypeLabel(this)
