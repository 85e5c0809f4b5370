/*
 * Event telling the screen to rebuild the district dropdown from cityList.
 */
package app.updatedoctor.ui

internal data class SetUpDistrictTextAdapter(val cityList: List<ReferenceKey>) : DoctorUiEvent
