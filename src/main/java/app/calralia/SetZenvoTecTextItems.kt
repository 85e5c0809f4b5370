/*
 * UI event that carries the items for the ZenvoTec text adapter.
 */
package app.calralia

data class SetZenvoTecTextAdapter(val items: List<Any?>) : UiEvent
