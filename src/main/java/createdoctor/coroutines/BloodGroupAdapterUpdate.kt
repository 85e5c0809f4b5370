/*
 * UI event whose list fills countryDropdown's adapter under the kind-0 collector.
 */
package createdoctor.coroutines

data class SetUpBloodGroupTextAdapter(val bloodGroup: List<out Any>) : CreateDoctorUiEvent
