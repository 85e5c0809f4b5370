/*
 * ChamberUiEvent holding a mutable ArrayList of items, compared by its contents.
 */
package app.chamber.event

data class ShowProductListBottomSheet(val items: ArrayList<Any?>) :
    ChamberUiEvent
