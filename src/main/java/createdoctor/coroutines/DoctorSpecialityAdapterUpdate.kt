/*
 * UI event whose list fills categoryDropdown's adapter under the kind-0 collector.
 */
package createdoctor.coroutines

data class SetUpDoctorSpecialityTextAdapter(val fetchDoctorSpecialityType: List<out Any>) : CreateDoctorUiEvent
