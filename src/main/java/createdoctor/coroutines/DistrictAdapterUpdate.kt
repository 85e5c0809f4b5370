/*
 * UI event whose cityList fills stateDropdown's adapter under the kind-0 collector.
 */
package createdoctor.coroutines

data class SetUpDistrictTextAdapter(val cityList: List<out Any>) : CreateDoctorUiEvent
