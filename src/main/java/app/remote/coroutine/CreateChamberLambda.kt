/*
 * Each invoke sends one chamber creation request to doctorApiService from the params fields and
 * returns the untyped response. The class holds nothing beyond its two constructor values.
 */
package app.remote.coroutine

import com.jallatro.domain.apiusecase.doctor.CreateChamberApiUseCase

class CreateChamberLambda(
    private val repository: DoctorRepositoryImpl,
    private val params: CreateChamberApiUseCase.Params
) : suspend () -> Any? {
    /**
     * Some names are mapped rather than copied: salesAreaId goes as saID, subDistrictId as thanaId
     * and base64EncodedImage as base64EncodedFile. Renaming a params field means editing this
     * mapping too.
     */
    override suspend fun invoke(): Any? {
        return repository.doctorApiService.createChamber(
            advisorId = params.advisorId,
            saID = params.salesAreaId,
            chamberName = params.chamberName,
            chamberAddress = params.chamberAddress,
            roomNo = params.roomNo,
            assistantName = params.assistantName,
            assistantPhone = params.assistantPhone,
            latitude = params.latitude,
            longitude = params.longitude,
            chamberDays = params.chamberDays,
            brandPriority = params.brandPriority,
            districtId = params.districtId,
            thanaId = params.subDistrictId,
            patientPerDays = params.patientPerDays,
            base64EncodedFile = params.base64EncodedImage,
            fileOriginalName = params.fileOriginalName,
            chamberType = params.chamberType,
            visitFrequency = params.visitFrequency,
        )
    }
}
