/*
 * A LoadSurveyAction carrying one message; equal instances share that message.
 */
package app.settings

data class ShowToast (val message: String): LoadSurveyAction
