package app.common

/** Whether a list's search field is shown; the review list resets it on every new page of orders. */
@JvmField
var IS_SEARCHABLE_VISIBLE = false
