/*
 * Carries an error message into the doctor list state.
 */
package app.ui.doctor

data class ApiError constructor(val message: String) : DoctorListState
