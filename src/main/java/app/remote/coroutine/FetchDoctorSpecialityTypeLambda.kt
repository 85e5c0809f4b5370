/*
 * Wraps fetchDoctorSpecialityType on the owner's doctorApiService as a parameterless suspend
 * function object.
 */
package app.remote.coroutine

class FetchDoctorSpecialityTypeLambda(private val owner: DoctorRepositoryImpl) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        return owner.doctorApiService.fetchDoctorSpecialityType()
    }
}
