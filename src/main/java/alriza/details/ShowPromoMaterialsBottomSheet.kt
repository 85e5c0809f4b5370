/*
 * A DraveFenUiEvent that carries an ArrayList of PromoMaterialsApiEntity items.
 */
package alriza.details

data class ShowPromoMaterialsBottomSheet(val items: ArrayList<PromoMaterialsApiEntity>) : DraveFenUiEvent
