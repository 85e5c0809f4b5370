/*
 * Effect carrying a toast message, with toString printing it as ShowToast.
 */
package app.creditlimit

data class ShowToastEffect(
    val message: String
) : Effect {
    override fun toString(): String = "ShowToast(message=$message)"
}
