/*
 * UI state holding the loaded list of doctor visit details.
 */
package app.torvefen

import com.jallatro.entity.torvefen.TorveFenDetailsApiEntity

data class TorveFenDetails(val dailyZaltaRoDetailsList: List<TorveFenDetailsApiEntity>) : UiState
