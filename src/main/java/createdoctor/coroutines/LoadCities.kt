/*
 * Runs the city use case and passes every emission to a SuccessOnlyListCollector bound to the same
 * view model.
 */
package createdoctor.coroutines

import com.jallatro.createdoctor.CreateDoctorViewModel
import createdoctor.coroutines.SuccessOnlyListCollector as CityHandler

suspend fun loadCities(viewModel: CreateDoctorViewModel) {
    val flow = viewModel.cityUseCase.execute()
    flow.collect(CityHandler(viewModel))
}
