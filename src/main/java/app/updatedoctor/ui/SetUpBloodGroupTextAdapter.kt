/*
 * Event telling the screen to rebuild the blood group dropdown from these keys.
 */
package app.updatedoctor.ui

internal data class SetUpBloodGroupTextAdapter(val bloodGroup: List<ReferenceKey>) :
    DoctorUiEvent
