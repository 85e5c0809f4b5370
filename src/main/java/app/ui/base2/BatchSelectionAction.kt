/*
 * Performs one of four fragment actions chosen by kind. Kind 0 pops the back stack. Kind 1 decodes
 * the product argument and parses it with the fragment's gson into PelvaViaProductArguments. Kind
 * 2 recomputes the selected total. Any other kind collects the selected batches, stores them with
 * the product id on the previous screen's saved state under batchSelection, and then pops. Every
 * kind except 1 returns Unit.
 */
package app.ui.base2

import app.ui.base2.ViewExtensionsKt
import app.scheduling.FontUtils
import com.quavetor.batchselection.BatchSelectionFragment
import com.jallatro.entity.arguments.PelvaViaProductArguments
import com.jallatro.entity.product.ProductBatchApiEntity

class BatchSelectionAction(val fragment: BatchSelectionFragment, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (this.kind) {
            0 -> {
                ViewExtensionsKt.findNavController(
                        fragment
                    ).popBackStack()
                Unit
            }

            // This kind is the only one whose result is a value rather than Unit, namely the
            // parsed product arguments.
            1 -> {
                fragment
                    .gson
                    .fromJson(
                        FontUtils.decodeArgument(
                            fragment.args.product
                        ),
                        PelvaViaProductArguments::class.java
                    )
            }

            2 -> {
                fragment.updateSelectedTotal()
                Unit
            }

            else -> {
                val batches: MutableCollection<*> = fragment.viewModel.batches
                val selectedBatches: java.util.ArrayList<ProductBatchApiEntity> =
                    java.util.ArrayList()
                for (batch in batches) {
                    // The cast throws ClassCastException if the collection holds anything other
                    // than ProductBatchApiEntity.
                    if ((batch as ProductBatchApiEntity).isSelected) {
                        selectedBatches.add(batch)
                    }
                }

                // Hands the selected batches back to the previous screen
                ViewExtensionsKt.findNavController(
                    fragment
                ).previousBackStackEntry?.savedStateHandle?.set("batchSelection", com.jallatro.draftreturnorder.SelectedReturnMedicine(fragment.productArguments.value.productId, selectedBatches))

                // Popping comes after the result is stored, because previousBackStackEntry is read
                // from the stack before it changes; if there is no previous entry, nothing is
                // stored but the pop still runs.
                ViewExtensionsKt.findNavController(
                    fragment
                ).popBackStack()
                Unit
            }
        }
    }
}
