/*
 * Doctor-profile state holding the loaded doctor profile entity.
 */
package app.doctorprofile

import com.jallatro.entity.doctor.DoctorProfileApiEntity

data class DoctorProfile(
    val doctor: DoctorProfileApiEntity
) : DoctorProfileState
