/*
 * Survey message holding a text for survey updates, printed as UpdateSurvey(message=...).
 */
package app.syronix.actions

internal data class UpdateSurveyMessage(val message: String) : SurveyMessage {
    override fun toString(): String = "UpdateSurvey(message=$message)"
}
