/*
 * Feeds every months use case result to MonthsResultHandler, which starts the follow-up fetches.
 */
package app.listeners

import com.jallatro.salestarget.SalesTargetViewModel

suspend fun fetchMonthsAction(viewModel: SalesTargetViewModel) { viewModel.fetchMonthsUseCase.execute().collect(MonthsResultHandler(viewModel)) }
