/*
 * UI event whose message the kind-0 collector shows as a toast.
 */
package createdoctor.coroutines

data class ShowToast(val message: String) : CreateDoctorUiEvent
