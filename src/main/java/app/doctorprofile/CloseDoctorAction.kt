/*
 * Doctor-profile action to close the doctor with the given doctorId.
 */
package app.doctorprofile

data class CloseDoctor(
    val doctorId: String
) : DoctorProfileAction
