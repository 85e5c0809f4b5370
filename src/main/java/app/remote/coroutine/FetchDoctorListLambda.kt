/*
 * When invoked, fetches doctors under params.salesAreaId through the repository's doctorApiService
 * and returns the response unmapped as Any?.
 */
package app.remote.coroutine

import com.jallatro.domain.apiusecase.doctor.FetchDoctorListApiUseCase

class FetchDoctorListLambda(
    val repository: DoctorRepositoryImpl,
    val params: FetchDoctorListApiUseCase.Params
): suspend ()-> Any? {
    override suspend fun invoke(): Any? {
        return repository.doctorApiService.fetchDoctorListUnderSalesArea(params.salesAreaId)

    }

}
