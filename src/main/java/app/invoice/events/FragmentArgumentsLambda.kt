/*
 * Returns the fragment itself for any nonzero kind; for kind 0 returns its arguments bundle,
 * throwing IllegalStateException when the fragment has none.
 */
package app.invoice.events

import com.jallatro.invoicedetails.InvoiceDetailsFragment

class FragmentArgumentsLambda(
    private val fragment: InvoiceDetailsFragment,
    private val kind: Int,
) : () -> Any {
    override operator fun invoke() =
        when {
            this.kind != 0 -> fragment
            else -> {
                fragment.arguments
                    ?: throw IllegalStateException("Fragment $fragment has null arguments")
            }
        }
}
