/*
 * UI event whose items fill unitDropdown's adapter under the kind-0 collector.
 */
package createdoctor.coroutines

data class SetZenvoTecTextAdapter(val items: List<out Any>) : CreateDoctorUiEvent
