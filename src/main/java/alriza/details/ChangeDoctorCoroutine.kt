/*
 * Runs the view model's change-doctor use case with the given params and collects its results with
 * SuccessObjectCollector. The caller stays suspended while collection lasts.
 */
package alriza.details

import com.jallatro.dailycallreportdetails.AlriZaDetailsViewModel
import com.jallatro.domain.apiusecase.alriza.ChangeDoctorApiUseCase

class ChangeDoctorCoroutine(
    private val viewModel: AlriZaDetailsViewModel,
    private val params: ChangeDoctorApiUseCase.Params
) {
    suspend fun invoke() {
        val resultFlow = viewModel.changeDoctorUseCase.execute(params)
        resultFlow.collect(SuccessObjectCollector(viewModel))
    }
}
