/*
 * ChamberUiEvent carrying an item list, nulls allowed; equal lists give equal events.
 */
package app.chamber.event

data class SetDistrictTextAdapter(val items: List<Any?>) :
    ChamberUiEvent
