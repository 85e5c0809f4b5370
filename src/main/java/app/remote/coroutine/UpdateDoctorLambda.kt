package app.remote.coroutine

import com.jallatro.domain.apiusecase.doctor.UpdateDoctorApiUseCase

class UpdateDoctorLambda(
    private val repository: DoctorRepositoryImpl,
    private val params: UpdateDoctorApiUseCase.Params
) : suspend () -> Any? {

    override suspend fun invoke(): Any? = with(repository) {
        // designation and referredFor both take params.speciality; qualification comes from
        // degree, category from grade and thana from subDistrict. Arguments are named, so their
        // order does not matter.
        return@with doctorApiService.updateDoctor(
            doctorId = params.doctorId,
            name = params.docName,
            nameBn = params.docNameBn,
            qualification = params.degree,
            designation = params.speciality,
            referredFor = params.speciality,
            category = params.grade,
            email = params.email,
            contact = params.contactNo,
            bloodGroup = params.bloodGroup,
            gender = params.gender,
            dob = params.dob,
            address = params.address,
            district = params.district,
            thana = params.subDistrict,
            bmdcRegNo = params.bmdcRegNo,
            base64EncodedFile = params.base64EncodedFile,
            fileOriginalName = params.fileOriginalName
        )
    }
}
