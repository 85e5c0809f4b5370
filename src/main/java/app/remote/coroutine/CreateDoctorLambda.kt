/*
 * Packages a createDoctor call as a suspending no-argument function that holds its params until
 * invoked and returns the service's result.
 */
package app.remote.coroutine

import com.jallatro.domain.apiusecase.doctor.CreateDoctorApiUseCase

/* Lambda forwarding for CreateDoctorApiUseCase */
class CreateDoctorLambda(
    private val repository: DoctorRepositoryImpl,
    private val params: CreateDoctorApiUseCase.Params
) : suspend () -> Any? {
    /**
     * All seventeen fields go by position, so adding or reordering one needs the same change in
     * createDoctor.
     */
    override suspend operator fun invoke() = repository.doctorApiService.createDoctor(
        params.salesAreaId,
        params.docName,
        params.docNameBn,
        params.degree,
        params.speciality,
        params.grade,
        params.email,
        params.contactNo,
        params.bloodGroup,
        params.gender,
        params.dob,
        params.address,
        params.district,
        params.subDistrict,
        params.bmDcNo,
        params.base64EncodedFile,
        params.fileOriginalName
    )
}
