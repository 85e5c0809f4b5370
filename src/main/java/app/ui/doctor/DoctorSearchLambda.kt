package app.ui.doctor

import com.jallatro.doctor.DoctorViewModel
import com.jallatro.entity.doctor.DoctorApiEntity

class DoctorSearchLambda(
   val viewModel: DoctorViewModel,
   val query: String
) {
    suspend operator fun invoke() {
        // The match is a case-sensitive substring test on four fields, so "card" misses
        // "Cardiology". An empty query shows a copy of the cache.
        if (query.isNotEmpty()) viewModel.uiState.value =
            SearchDoctorResult(
                viewModel.doctors
                    .filterTo(ArrayList<DoctorApiEntity>()) { doctor ->
                        query in doctor.doctorName
                                || query in doctor.degree
                                || query in doctor.chamberAddress
                                || query in doctor.chamberName
                    }
            )
        else viewModel.uiState.value = SearchDoctorResult(ArrayList(viewModel.doctors))
    }
}
