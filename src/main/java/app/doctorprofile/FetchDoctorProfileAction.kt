/*
 * Doctor-profile action requesting the profile for a salesAreaId.
 */
package app.doctorprofile

data class FetchDoctorProfile(
    val salesAreaId: String,
) : DoctorProfileAction
