package app.ui.base2

/** An event of the batch selection screen (BatchSelectionViewModel dispatches on its kind). */
interface BatchAction
