package A5

/** The shared list diff callback (its kind picks the item type). */
typealias ItemDiffCallback = app.diff.ItemDiffCallback
