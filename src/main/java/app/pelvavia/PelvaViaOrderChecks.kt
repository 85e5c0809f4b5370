/*
 * Runs one fragment step chosen by kind. Kind 0 checks batch quantities and opens the note sheet,
 * 1 and 2 pop the navigation back stack, and any other kind parses the order arguments from the
 * navigation argument string. Only that last kind returns a value; the others return Unit.
 */
package app.pelvavia

import app.scheduling.FontUtils
import app.util2.AppUtils
import com.jallatro.draftreturnorder.PelvaViaOrderFragment
import com.jallatro.entity.arguments.PelvaViaOrderArguments

class PelvaViaOrderChecks(
    private val fragment: PelvaViaOrderFragment,
    private val kind: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val batches = fragment.orderArguments.products.flatMap { it.batchList }
                // every batch needs a quantity before the draft can be submitted
                if (batches.any { it.totalQty < 1 }) {
                    fragment.showToast(fragment.getString(R.string.batch_quantity_required_message))
                    return Unit
                }
                // Kind 3 reaches the submit branch of PelvaViaOrderActions, which receives the
                // note entered in the sheet.
                OrderAdditionalInfoBottomSheet(PelvaViaOrderActions(fragment, 3))
                    .show(fragment.childFragmentManager, "OrderAdditionalInfoBottomSheet")
            }

            1 -> {
                AppUtils.findNavController(fragment).popBackStack()
            }

            2 -> {
                AppUtils.findNavController(fragment).popBackStack()
            }

            else -> {
                // The navigation string is decoded first, and Gson then maps the result onto
                // PelvaViaOrderArguments.
                return fragment.gson.fromJson(
                    FontUtils.decodeArgument(fragment.args.arguments),
                    PelvaViaOrderArguments::class.java
                )
            }
        }

        return Unit
    }
}
