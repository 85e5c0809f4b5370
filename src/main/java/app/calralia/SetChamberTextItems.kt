/*
 * UI event that carries the items for the chamber text adapter.
 */
package app.calralia

data class SetChamberTextAdapter(val items: List<Any?>) : UiEvent
