/*
 * Survey message holding a text for uploads, printed as UploadRx(message=...).
 */
package app.syronix.actions

internal data class UploadRxMessage(val message: String) : SurveyMessage {
    override fun toString(): String = "UploadRx(message=$message)"
}
