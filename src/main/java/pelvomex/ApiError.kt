/*
 * Failure carrying an error message, separate from app.doctorprofile.ApiError.
 */
package pelvomex

data class ApiError(val message: String) : ApiFailure
