/*
 * Collects the view model's city use case into an AdvisorDataCollector, which receives each
 * emitted value.
 */
package app.chamber.event

import com.jallatro.createchamber.ZenvoTecCreateAdvisorViewModel

class LoadCitiesJob(
    private val viewModel: ZenvoTecCreateAdvisorViewModel
){
    suspend operator fun invoke() {
        viewModel.cityUseCase.execute()
            .collect(AdvisorDataCollector(viewModel))
    }
}
