/*
 * Defers a doctor update as a suspend function value; invoke forwards every Params field in one
 * doctorApiService.updateDoctor call and returns the result untyped.
 */
package app.remote.coroutine

import com.jallatro.domain.apiusecase.doctor.UpdateDoctorApiUseCase

class UpdateDoctorLambda(
    private val repository: DoctorRepositoryImpl,
    private val params: UpdateDoctorApiUseCase.Params
) : suspend () -> Any? {

    override suspend fun invoke(): Any? = with(repository) {
        // Some argument names differ from their Params sources: doctorId goes in as id, docName as
        // advisorName and gender as sex, so renaming either side means checking both.
        return@with doctorApiService.updateDoctor(
            id = params.doctorId,
            advisorName = params.docName,
            docNameBn = params.docNameBn,
            degree = params.degree,
            specialization = params.specialization,
            speciality = params.speciality,
            grade = params.grade,
            email = params.email,
            contactNo = params.contactNo,
            bloodGroup = params.bloodGroup,
            sex = params.gender,
            dob = params.dob,
            address = params.address,
            district = params.district,
            subDistrict = params.subDistrict,
            bmdcRegNo = params.bmdcRegNo,
            base64EncodedFile = params.base64EncodedFile,
            fileOriginalName = params.fileOriginalName
        )
    }
}
