/*
 * Fetches the profile for doctorId through the use case and collects the flow with
 * DoctorProfileResultCollector, so each ApiResult updates the view model until the flow completes.
 */
package app.doctorprofile

import com.jallatro.doctorprofile.DoctorProfileViewModel
import com.jallatro.domain.apiusecase.doctor.FetchDoctorProfileApiUseCase

class FetchDoctorProfileLambda(
    val viewModel: DoctorProfileViewModel,
    val doctorId: String,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val flow = viewModel.fetchDoctorProfileUseCase.execute(
            FetchDoctorProfileApiUseCase.Params(doctorId)
        )
        flow.collect(DoctorProfileResultCollector(viewModel))
    }
}
