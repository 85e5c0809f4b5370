/*
 * Holds the single product string navigation argument. Equality, hash code and toString depend
 * only on that string. fromBundle reads it from a Bundle and throws IllegalArgumentException both
 * when the key is absent and when it maps to null, so a built instance always has a non-null
 * product.
 */
package app.ui.base2

import android.os.Bundle
import androidx.navigation.NavArgs

data class BatchSelectionFragmentArgs(val product: String) : NavArgs {

    override fun toString(): String {
        return "BatchSelectionFragmentArgs(product=" + this.product + ')'
    }

    override fun hashCode(): Int {
        return this.product.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is BatchSelectionFragmentArgs) {
            return false
        } else {
            return this.product == other.product
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BatchSelectionFragmentArgs {
            // The class loader is set before any read so that the bundle unmarshals its contents
            // with this class's loader.
            bundle.setClassLoader(BatchSelectionFragmentArgs::class.java.getClassLoader())
            // A missing key and a key stored with null are reported with different messages, but
            // both throw.
            if (bundle.containsKey("product")) {
                val product = bundle.getString("product")
                if (product == null) {
                    throw IllegalArgumentException(
                        ("Argument \"product\" is marked as non-null but was passed a null value.")
                    )
                } else {
                    return BatchSelectionFragmentArgs(product)
                }
            } else {
                throw IllegalArgumentException(
                    ("Required argument \"product\" is missing and does not have an android:defaultValue")
                )
            }
        }
    }
}
