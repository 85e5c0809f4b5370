/*
 * A DraveFenUiEvent carrying a mutable ArrayList of PromoMaterialsApiEntity items.
 */
package alriza.details

data class NotifyPromoMaterialsChange(val items: ArrayList<PromoMaterialsApiEntity>) : DraveFenUiEvent
