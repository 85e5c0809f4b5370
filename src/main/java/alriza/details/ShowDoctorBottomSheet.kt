/*
 * A DraveFenUiEvent that carries a list of DoctorApiEntity items.
 */
package alriza.details

data class ShowDoctorBottomSheet(val items: List<DoctorApiEntity>) : DraveFenUiEvent
