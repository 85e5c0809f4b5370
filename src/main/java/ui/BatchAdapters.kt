package ui

// The batch selection (com.quavetor.batchselection.BatchSelectionFragment): its two lists' adapters under the
// names the fragment imports them by.

/** The batches the search finds (a tap selects one). */
typealias BatchSelectionAdapter = app.ui.base2.BatchAdapter

/** The selected batches (quantity, expired/damaged, remove). */
typealias SelectedBatchAdapter = app.ui.base2.BatchAdapter2
