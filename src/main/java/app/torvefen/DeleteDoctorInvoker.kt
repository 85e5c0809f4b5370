/*
 * Runs the view model's delete-doctor use case with these params and collects its flow into a
 * CityHandler built on that view model.
 */
package app.torvefen

import app.flow.Collector
import com.jallatro.dailycallplandetails.TorveFenDetailsViewModel
import com.jallatro.domain.apiusecase.torvefen.DeleteDoctorApiUseCase

internal suspend fun deleteDoctor(
    viewModel: TorveFenDetailsViewModel,
    params: DeleteDoctorApiUseCase.Params,
) {
    (viewModel.deleteDoctorUseCase.execute(params)).collect(CityHandler(viewModel))
}
