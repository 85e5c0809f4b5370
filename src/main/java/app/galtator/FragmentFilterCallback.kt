/*
 * Receives results for a GaltaTorFragment: kind 0 asks the user to confirm editing a collection
 * entry, and any other kind applies new filter arguments and reloads the list.
 */
package app.galtator

import app.doctorprofile.ActionDispatcher
import app.doctorprofile.FragmentWarmup
import app.ui.lifecycle.DialogAndCursorUtils
import com.jallatro.galtator.GaltaTorFragment
import com.jallatro.entity.arguments.GaltaTorFilterArguments
import com.jallatro.entity.collection.GaltaTorApiEntity

class FragmentFilterCallback(
    private val fragment: GaltaTorFragment,
    private val kind: Int,
) : (Any) -> Unit {

    /**
     * data must match the kind: a GaltaTorApiEntity for kind 0, filter arguments
     * otherwise, or the cast throws.
     */
    override fun invoke(data: Any) {
        when (kind) {
            0 -> {
                val item = data as GaltaTorApiEntity
                val activity = fragment.requireActivity()
                val str1 = fragment.getString(R.string.edit)
                val str2 = fragment.getString(R.string.edit_description)
                // The confirm action is ActionDispatcher 18, which carries the fragment and the
                // item; cancel runs FragmentWarmup 11.
                val onOk = ActionDispatcher(18, fragment, item)
                val onCancel = FragmentWarmup(11)
                DialogAndCursorUtils.showConfirmationDialog(
                    activity,
                    str1,
                    str2,
                    onOk,
                    onCancel
                )
            }

            else -> {
                val filterArguments = data as GaltaTorFilterArguments
                // The adapter is rebuilt and the filters are stored before RefreshEvent is sent,
                // so the reload reads the new filterArguments.
                fragment.setupAdapter()
                fragment.viewModel.apply { this.filterArguments = filterArguments }
                fragment.viewModel.eventHandler(GaltaTorResetEvent.RefreshEvent)
            }
        }
    }
}
