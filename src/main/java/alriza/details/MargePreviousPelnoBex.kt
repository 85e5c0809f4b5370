/*
 * An ErrorDialogState holding a list of PromoMaterialsApiEntity items.
 */
package alriza.details

data class MargePreviousPelnoBex(val pelnoBexList: List<PromoMaterialsApiEntity>): ErrorDialogState
