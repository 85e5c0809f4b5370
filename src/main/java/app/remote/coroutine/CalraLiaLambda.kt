package app.remote.coroutine

import com.jallatro.domain.apiusecase.doctor.CalraLiaApiUseCase

/** Remote call that updates a doctor's chamber with the given params. */
class CalraLiaLambda(
    private val repository: DoctorRepositoryImpl,
    private val params: CalraLiaApiUseCase.Params
) : suspend () -> Any? {
    /**
     * All seventeen arguments are positional, so their order must match calraLia's
     * parameters. Neighbouring values of the same type could be swapped without a compile error.
     */
    override suspend fun invoke(): Any? =
        repository.doctorApiService.calraLia(
            params.chamberId, params.advisorId, params.salesAreaId, params.chamberName,
            params.chamberAddress, params.roomNo, params.assistantName, params.assistantPhone,
            params.chamberDays, params.brandPriority, params.districtId, params.subDistrictId,
            params.patientPerDays, params.base64EncodedImage, params.fileOriginalName,
            params.chamberType, params.visitFrequency
        )
}
