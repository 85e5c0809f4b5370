/*
 * UI event with the bottom-sheet items; both list loaders send it.
 */
package app.calralia

data class ShowProductListBottomSheet(val items: ArrayList<Any?>) : UiEvent
