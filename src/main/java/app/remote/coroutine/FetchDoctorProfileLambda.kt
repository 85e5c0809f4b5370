/*
 * Wraps fetchDoctorProfile as a suspend function object; only params.advisorId is sent, and it is
 * read from params each time the object is invoked.
 */
package app.remote.coroutine

import com.jallatro.domain.apiusecase.doctor.FetchDoctorProfileApiUseCase

class FetchDoctorProfileLambda(private val owner: DoctorRepositoryImpl, private val params: FetchDoctorProfileApiUseCase.Params) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        return owner.doctorApiService.fetchDoctorProfile(params.advisorId)
    }
}
