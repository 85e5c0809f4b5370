/*
 * Each call returns a new NavDirections carrying a fresh Bundle, so one navigation's argument
 * never reaches another; the string is stored unchanged.
 */
package com.jallatro.alriza

import android.os.Bundle
import androidx.navigation.NavDirections

/** The daily call report's way to a report's details (the details screen reads "dailyZaltaRoDetails"). */
object AlriZaFragmentDirections {
    fun actionAlriZaToDetailsReport(dailyZaltaRoDetails: String): NavDirections = object : NavDirections {
        override val actionId: Int = R.id.action_alriZa_to_detailsReport
        override val arguments: Bundle = Bundle().apply { putString("dailyZaltaRoDetails", dailyZaltaRoDetails) }
    }
}
