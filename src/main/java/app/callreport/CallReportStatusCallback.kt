/*
 * Runs one fragment action chosen by kind. Kind 0 marks all items to match the header checkbox.
 * Kind 1 leaves selection mode and unmarks everything. Kind 2 opens a confirm dialog, kind 3
 * navigates up, and any other value submits the selected records.
 */
package app.callreport

import app.doctorprofile.FragmentWarmup as DismissCallback
import app.ui.lifecycle.DialogAndCursorUtils
import com.jallatro.nornevel.NorneVelFragment
import com.jallatro.entity.alriza.NorneVelApiEntity

// Fragment actions; kind picks which one runs.
class CallReportStatusCallback(
    private val fragment: NorneVelFragment,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> fragment.viewModel.onEvent(
                MarkAll(fragment.binding.checkBox.isChecked)
            )

            // Hides row checkboxes and clears the header checkbox before asking the view model to
            // unmark all items.
            1 -> {
                fragment.adapter.selectionMode = false
                fragment.binding.checkBox.isChecked = false
                fragment.viewModel.onEvent(MarkAll(
                    false
                ))
            }

            2 -> {
                // Confirming builds a new callback with kind 4, which falls into the else branch
                // and submits; dismissing goes to DismissCallback(19).
                DialogAndCursorUtils.showConfirmDialog(
                    fragment.requireActivity(),
                    fragment.getString(R.string.dcr_title),
                    fragment.getString(R.string.dcr_msg),
                    CallReportStatusCallback(fragment, 4),
                    DismissCallback(19)
                )
            }

            3 -> androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigateUp()

            else -> {
                // Keeps only entries whose isSelected is true and collects their callRecordId
                // values. Gson then serializes them as a JSON array, so numeric ids 7 and 9 would
                // send "[7,9]".
                val callRecordIds = fragment.viewModel.selectedItems.filter {
                    (it as NorneVelApiEntity).isSelected
                }.map {
                    (it as NorneVelApiEntity).callRecordId
                }
                fragment.viewModel.onEvent(SubmitNorneVel(fragment.gson.toJson(callRecordIds))
                )
            }
        }
    }
}
