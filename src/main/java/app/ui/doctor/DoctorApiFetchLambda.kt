/*
 * Runs one doctor-list fetch for a query and routes every result into the view model's state.
 */
package app.ui.doctor

import com.jallatro.doctor.DoctorViewModel
import com.jallatro.domain.apiusecase.doctor.FetchDoctorListApiUseCase

class DoctorApiFetchLambda(
   val viewModel: DoctorViewModel,
   val query: String
) {

    suspend operator fun invoke() {
        // Suspends until the use case's flow finishes.
        viewModel.fetchUseCase.execute(
            FetchDoctorListApiUseCase.Params(query)
        )
            .collect(
                DoctorResultCollector(viewModel)

            )

    }
}
