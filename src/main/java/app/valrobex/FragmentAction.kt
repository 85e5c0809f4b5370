/*
 * Maps a mode to one action on the fragment. Mode 0 sends NavigateBackEvent to the view model.
 * Mode 1 base64-decodes the "arguments" string and parses it with Gson into ReturnOrderArguments.
 * Every other mode pops the navigation back stack.
 */
package app.valrobex

import app.scheduling.base64Decode
import com.jallatro.entity.arguments.ReturnOrderArguments
import com.jallatro.previewreturnorder.ValroBexOrderFragment
import androidx.navigation.fragment.findNavController

internal class FragmentAction(
    private val fragment: ValroBexOrderFragment,
    private val mode: Int,
) : () -> Any {
    override fun invoke(): Any =
        when (mode) {
            0 -> {
                fragment.viewModel.eventHandler(ValroBexEvent.NavigateBackEvent)
            }

            1 -> {
                // Throws ClassCastException unless sharedViewModel.value holds
                // ValroBexOrderFragmentArgs.
                fragment.gson.fromJson(
                    (fragment.sharedViewModel.value as ValroBexOrderFragmentArgs)
                        .arguments
                        .base64Decode(),
                    ReturnOrderArguments::class.java,
                )
            }

            2 -> {
                fragment.findNavController().popBackStack()
                Unit
            }

            else -> {
                fragment.findNavController().popBackStack()
                Unit
            }
        }
}
