/*
 * Event telling the screen to rebuild the grade dropdown from fetchDoctorGradeType.
 */
package app.updatedoctor.ui

internal data class SetUpDoctorTypeTextAdapter(val fetchDoctorGradeType: List<ReferenceKey>) :
    DoctorUiEvent
