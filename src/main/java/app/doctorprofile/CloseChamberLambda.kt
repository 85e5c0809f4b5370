/*
 * Runs the view model's close-chamber use case for one chamber id and passes each emitted result
 * to a result handler bound to that view model.
 */
package app.doctorprofile

import com.jallatro.doctorprofile.DoctorProfileViewModel
import com.jallatro.domain.apiusecase.doctor.CloseChamberApiUseCase

class CloseChamberLambda(
    private val viewModel: DoctorProfileViewModel,
    private val chamberId: String,
) {
    suspend operator fun invoke() {
        viewModel.closeChamberUseCase.execute(CloseChamberApiUseCase.Params(chamberId))
            .collect(DoctorProfileResultHandler2(viewModel))
    }
}
