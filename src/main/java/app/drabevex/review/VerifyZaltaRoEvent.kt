/*
 * A GalteRioAction to verify the plan with the given mtpId; GalteRioDetailsAction sends it through
 * the view model.
 */
package app.drabevex.review

data class VerifyZaltaRoEvent(val mtpId: String) : GalteRioAction {
    override fun toString(): String = "VerifyZaltaRo(mtpId=$mtpId)"
}
