/*
 * Runs the view model's visitDoctorUseCase with the given parameters, suspending until its flow
 * completes and passing each emission to EventCollector.
 */
package alriza.details

import com.jallatro.dailycallreportdetails.AlriZaDetailsViewModel
import com.jallatro.domain.apiusecase.alriza.VisitDoctorApiUseCase

class VisitDoctorLambda (
    private val viewModel: AlriZaDetailsViewModel,
    private val params: VisitDoctorApiUseCase.Params,
) {
    suspend operator fun invoke() {
       viewModel.visitDoctorUseCase.execute(params).collect(EventCollector(viewModel))
    }
}
