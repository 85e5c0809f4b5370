/*
 * A UiEffect that carries toast text, printed as ShowToast(message=...).
 */
package app.invoice

data class ShowToastAction(val message: String): UiEffect {
    override fun toString(): String = "ShowToast(message=$message)"
}
