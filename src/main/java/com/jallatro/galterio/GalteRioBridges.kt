/*
 * One-line adapters that give the shared Holder error panel and ListAdapter the names the list
 * code calls.
 */
package com.jallatro.galterio

import androidx.recyclerview.widget.ListAdapter
import app.ui.state.Holder

// The tour-plan review list's names for the shared error panel and list calls.

/** Hides the error / loading panel and shows the list. */
fun Holder.hideErrorUi() = showLoading(false)

/** Shows the message in the error panel (its retry closes it). */
fun Holder.showErrorUi(message: String, retryText: String?) = Holder.showError(this, message) { _: Int -> }

/**
 * Forwards to submitList, which diffs against the current list; submitting the same list instance
 * again is ignored.
 */
fun <T> ListAdapter<T, *>.setData(items: List<T>) = submitList(items)
