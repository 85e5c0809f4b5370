/*
 * UI state carrying the customer list that the fragment submits.
 */
package app.achievement.summary

import com.jallatro.entity.helper.AcvTopCustomerData

data class CustomerSummary(
    val customerSummaryList: List<AcvTopCustomerData>
) : CustomerSummaryUiState
