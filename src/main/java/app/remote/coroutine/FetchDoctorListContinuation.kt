package app.remote.coroutine

import com.jallatro.domain.apiusecase.doctor.FetchDoctorListApiUseCase

/**
 * Passes the caller's params on to fetchDoctorList.
 */
class FetchDoctorListContinuation(private val service: DoctorRepositoryImpl) {
     suspend operator fun invoke(params: FetchDoctorListApiUseCase.Params) = service.fetchDoctorList(params)
}
