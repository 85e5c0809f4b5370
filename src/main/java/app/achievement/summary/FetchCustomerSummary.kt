/*
 * Action asking the view model to fetch a summary with these parameters.
 */
package app.achievement.summary

import com.jallatro.domain.apiusecase.helper.FetchCustomerSummaryApiUseCase

data class FetchCustomerSummary(
    val params: FetchCustomerSummaryApiUseCase.Params
) : CustomerSummaryAction
