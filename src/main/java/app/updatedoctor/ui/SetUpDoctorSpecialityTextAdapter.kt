/*
 * Event telling the screen to rebuild the speciality dropdown from these keys.
 */
package app.updatedoctor.ui

internal data class SetUpDoctorSpecialityTextAdapter(val fetchDoctorSpecialityType: List<ReferenceKey>) :
    DoctorUiEvent
