/*
 * Each invocation sends a fresh fetchDoctorGradeType request, since it keeps no params.
 */
package app.remote.coroutine

class FetchDoctorGradeTypeLambda(private val service: DoctorRepositoryImpl) : suspend () -> Any?  {
     override suspend operator fun invoke() = service.doctorApiService.fetchDoctorGradeType()
}
