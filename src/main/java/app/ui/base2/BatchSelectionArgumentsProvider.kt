/*
 * With kind 0 this returns the fragment's arguments bundle, or throws IllegalStateException if
 * that bundle is null; with any other kind it returns the fragment itself.
 */
package app.ui.base2

import com.quavetor.batchselection.BatchSelectionFragment

class BatchSelectionArgumentsProvider(val fragment: BatchSelectionFragment, val kind: Int) :
    Function0<Any> {
    override fun invoke(): Any {
        return when (this.kind) {
            0 -> {
                val args = fragment.getArguments()
                checkNotNull(args) { "Fragment " + fragment + " has null arguments" }
                args
            }

            else -> {
                fragment
            }
        }
    }
}
