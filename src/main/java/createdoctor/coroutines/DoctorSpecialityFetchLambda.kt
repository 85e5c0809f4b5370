/*
 * Runs the view model's speciality use case and passes every emission to a
 * SuccessAndLoadingListCollector.
 */
package createdoctor.coroutines

import com.jallatro.createdoctor.CreateDoctorViewModel

class DoctorSpecialityFetchLambda(private val viewModel: CreateDoctorViewModel) {
    suspend operator fun invoke() {
        viewModel.specialityUseCase.execute().collect(SuccessAndLoadingListCollector(viewModel))
    }
}
