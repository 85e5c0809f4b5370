/*
 * Extension helpers for the batch selection fragment: rounding an amount to two decimals,
 * stripping list brackets, and wiring the search field and its clear icon.
 */
package com.quavetor.batchselection

import app.ui.text.FieldTextWatcher

// The batch selection: what its fragment calls that stands nowhere else.

/** 1234.567 -> 1234.57. */
fun Double.roundAmount(): Double = Math.round(this * 100.0) / 100.0

/** "[a, b]" -> "a, b". */
fun String.withoutBrackets(): String = removePrefix("[").removeSuffix("]")

/** The batch search: typing searches the batches (app.ui.text.FieldTextWatcher 6), the clear icon empties it. */
fun BatchSelectionFragment.setupBatchSearch() {
    binding.searchEt.addTextChangedListener(FieldTextWatcher(6, binding.searchEt, this))
    // A new ClickListener of kind 6 is built on every tap and receives the fragment.
    binding.cancelIv.setOnClickListener { app.obrinex.support.ClickListener(this, 6).onClick(it) }
}
