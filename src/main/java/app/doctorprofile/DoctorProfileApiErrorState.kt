/*
 * Doctor-profile state holding the message of a failed API call.
 */
package app.doctorprofile

data class ApiError(
    val message: String
) : DoctorProfileState
