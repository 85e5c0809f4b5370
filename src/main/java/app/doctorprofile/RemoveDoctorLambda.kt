/*
 * Runs the removal use case for doctorId and hands every ApiResult of its flow to a
 * DoctorProfileResultSink; invoke suspends until the flow completes.
 */
package app.doctorprofile

import com.jallatro.doctorprofile.DoctorProfileViewModel
import com.jallatro.domain.apiusecase.doctor.RemoveDoctorApiUseCase

class RemoveDoctorLambda(
    val viewModel: DoctorProfileViewModel,
    val doctorId: String,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val flow = viewModel.removeDoctorUseCase.execute(
            RemoveDoctorApiUseCase.Params(doctorId)
        )
        flow.collect(DoctorProfileResultSink(viewModel))
    }
}
