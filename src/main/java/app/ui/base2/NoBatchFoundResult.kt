/*
 * A BatchResult holding only a message, printed under the NoBatchFound label.
 */
package app.ui.base2

data class NoBatchFoundResult(val message: String) : BatchResult {
    override fun toString(): String = "NoBatchFound(message=$message)"
}
