/*
 * ChamberUiEvent carrying an item list; copies and equality come from the data class.
 */
package app.chamber.event

data class SetZenvoTecTextAdapter(val items: List<Any?>) :
    ChamberUiEvent
