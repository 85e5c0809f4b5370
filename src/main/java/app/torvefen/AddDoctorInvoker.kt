/*
 * Runs the view model's add-doctor use case with these params and collects its flow into a
 * BloodGroupHandler built on that view model.
 */
package app.torvefen

import app.flow.Collector
import com.jallatro.dailycallplandetails.TorveFenDetailsViewModel
import com.jallatro.domain.apiusecase.torvefen.AddDoctorApiUseCase

internal suspend fun addDoctor(
    viewModel: TorveFenDetailsViewModel,
    params: AddDoctorApiUseCase.Params,
) {
    (viewModel.addDoctorUseCase.execute(params)).collect(BloodGroupHandler(viewModel))
}
