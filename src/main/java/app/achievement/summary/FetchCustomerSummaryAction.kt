package app.achievement.summary

import com.jallatro.pelvomex.customer.CustomerPelvoMexViewModel
import com.jallatro.domain.apiusecase.helper.FetchCustomerSummaryApiUseCase

// Runs the use case and hands every emitted response back to the view model.
suspend fun fetchCustomerSummaryAction(
    viewModel: CustomerPelvoMexViewModel,
    params: FetchCustomerSummaryApiUseCase.Params
) {
    // collect suspends until the flow completes, so this call occupies its coroutine for the whole
    // fetch.
    viewModel.useCase.execute(params).collect(SummaryResultCollector(viewModel))
}
