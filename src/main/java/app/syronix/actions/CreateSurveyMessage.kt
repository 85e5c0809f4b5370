/*
 * Survey message holding a text for survey creation, printed as CreateSurvey(message=...).
 */
package app.syronix.actions

internal data class CreateSurveyMessage(val message: String) : SurveyMessage {
    override fun toString(): String = "CreateSurvey(message=$message)"
}
