/*
 * Wraps a PlaceOrderFragment as zero-argument functions: one yields its arguments bundle, the
 * other the fragment itself.
 */
package app.order.ui

import android.os.Bundle
import com.jallatro.placeorder.PlaceOrderFragment

class ArgumentsProvider(private val fragment: PlaceOrderFragment) : () -> Bundle {
    /**
     * Throws if the fragment has no arguments.
     */
    override fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}

class FragmentProvider(private val fragment: PlaceOrderFragment) : () -> PlaceOrderFragment {
    override fun invoke(): PlaceOrderFragment = fragment
}
