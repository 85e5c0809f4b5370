/*
 * Runs the view model's cancel-visit use case with the given params and collects its result flow
 * with SuccessSingletonCollector. invoke stays suspended while that collection lasts.
 */
package alriza.details

import com.jallatro.dailycallreportdetails.AlriZaDetailsViewModel
import com.jallatro.domain.apiusecase.alriza.CancelVisitDoctorApiUseCase

class CancelVisitDoctorCoroutine(
    private val viewModel: AlriZaDetailsViewModel,
    private val params: CancelVisitDoctorApiUseCase.Params
) {
    suspend fun invoke() {
        val resultFlow = viewModel.cancelVisitDoctorUseCase.execute(params)
        resultFlow.collect(SuccessSingletonCollector(viewModel))
    }
}
