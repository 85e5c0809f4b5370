/*
 * Holds a search key as a DoctorSearchState.
 */
package app.ui.doctor

data class DoctorSearch constructor(val searchKey: String): DoctorSearchState
