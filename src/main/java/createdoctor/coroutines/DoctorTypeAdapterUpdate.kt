/*
 * UI event whose list fills roleDropdown's adapter under the kind-0 collector.
 */
package createdoctor.coroutines

data class SetUpDoctorTypeTextAdapter(val fetchDoctorGradeType: List<out Any>) : CreateDoctorUiEvent
