/*
 * ChamberUiEvent carrying an item list; data class equality compares the items.
 */
package app.chamber.event

data class SetChamberTextAdapter(val items: List<Any?>) :
    ChamberUiEvent
