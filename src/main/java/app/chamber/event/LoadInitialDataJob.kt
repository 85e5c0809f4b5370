/*
 * Supplies the initial data, either from items the view model already holds or by fetching the
 * brand product list.
 */
package app.chamber.event

import com.jallatro.createchamber.ZenvoTecCreateAdvisorViewModel

class LoadInitialDataJob(
    private val viewModel: ZenvoTecCreateAdvisorViewModel
) {
    suspend operator fun invoke() {
        // When items are present, they are re-emitted as CustomersLoadedState without calling the
        // use case. Only an empty list starts the fetch, whose results go to
        // AdvisorResultCollector.
        if (viewModel.items.isNotEmpty()) {
            viewModel.events.emit(
                CustomersLoadedState(viewModel.items)
            )
        } else {
            viewModel.brandProductListUseCase.execute().collect(
                AdvisorResultCollector(viewModel)
            )
        }
    }
}
