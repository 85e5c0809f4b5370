/*
 * Forwards a doctor visit to createCallRecord on the repository's service each time the object is
 * invoked.
 */
package app.remote.coroutine

import com.jallatro.domain.apiusecase.alriza.VisitDoctorApiUseCase

internal class VisitDoctorLambda(
    private val repository: AlriZaRepositoryImpl,
    private val params: VisitDoctorApiUseCase.Params
) : suspend () -> Any? {
    /**
     * The arguments go in a fixed order: dcrId, latitude, longitude, note, pelnoBex, guestDoctor,
     * accompanies.
     */
    override suspend fun invoke(): Any? =
        repository.apiService.createCallRecord(
            params.dcrId,
            params.latitude,
            params.longitude,
            params.note,
            params.pelnoBex,
            params.guestDoctor,
            params.accompanies
        )
}
