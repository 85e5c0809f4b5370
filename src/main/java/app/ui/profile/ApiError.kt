/*
 * Action carrying an error message for the profile screen.
 */
package app.ui.profile

data class ApiErrorState(val message: String) : Action
