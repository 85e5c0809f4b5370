package app.invoice

import com.jallatro.invoicecollectiondetails.InvoiceCollectionDetailsFragment

// kind 0 supplies the fragment's arguments, any other kind the fragment itself
class FragmentArgumentsLambda(
    private val fragment: InvoiceCollectionDetailsFragment,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            // Missing arguments fail fast with IllegalStateException instead of passing null back
            // to the caller.
            0 -> fragment.arguments?: error("Fragment ${fragment} has null arguments")
            else -> fragment
        }
    }
}
