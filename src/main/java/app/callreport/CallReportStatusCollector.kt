/*
 * Receives values from the fragment's flows and applies them to the views. Kind 0 casts each value
 * to AlriZaAction, and every other kind casts it to AlriZaResult. A value of the other type
 * therefore throws ClassCastException. Subtypes not listed in a branch are ignored. Actions handle
 * navigation, the territory header and dropdown, and mark-all refreshes. Results drive loading,
 * empty and error states and the status list.
 */
package app.callreport

import app.ui.lifecycle.WorkerAwaitSupport
import com.jallatro.nornevel.NorneVelFragment
import kotlinx.coroutines.flow.FlowCollector

// Collects the fragment's action (kind 0) or result (other kinds) flow.
class CallReportStatusCollector(
    private val fragment: NorneVelFragment,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 ->
                when (val state = value as AlriZaAction) {

                    is ShowToast -> {
                        // Shows the save-success message and then leaves the screen.
                        fragment.showToast(fragment.getString(R.string.dcr_save_s_msg))
                        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigateUp()
                    }

                    is SetUpTerritoryAdapter -> {
                        // The header uses displayCode and areaName of the first territory; first()
                        // throws on an empty territory list.
                        fragment.titleBinding.titleLabel.text = with(state.territoryList) {
                            fragment.getString(
                                R.string.chamber_list_header_title,
                                first().displayCode,
                                first().areaName
                            )
                        }
                        // The dropdown's tag holds the first territory's userId.
                        fragment.binding.dropdownInput.tag = state.territoryList.first().userId
                        fragment.binding.dropdownInput.setAdapter(
                            WorkerAwaitSupport.createAdapter(fragment.requireContext(), state.territoryList)
                        )
                    }

                    is MarkAllAlriZaStatuses -> {
                        // The cast is unchecked, so the list must hold the NorneVelApiEntity rows
                        // that the adapter expects.
                        fragment.adapter.submitList(state.alriZaStatuses as List<Any>)
                        // Rebinds every counted row so that checkbox states changed in place are
                        // redrawn.
                        fragment.adapter.notifyItemRangeChanged(0, fragment.adapter.itemCount)
                        // After the rows are rebound, the fragment's own refreshList runs.
                        fragment.refreshList()
                    }
                }

            else ->
                when (val state = value as AlriZaResult) {

                    is LoadingState -> fragment.errorHandler.showLoading(state.loading)
                    is EmptyListEvent -> fragment.errorHandler.showError(
                        fragment.getString(R.string.empty_list),
                        EmptyListAction(fragment)
                    )

                    is DcrStatusList -> {
                        // Shows the fetched status rows and rebinds all counted rows so each one
                        // picks up the current selectionMode.
                        fragment.adapter.submitList(state.dcrStatusList)
                        fragment.adapter.notifyItemRangeChanged(0, fragment.adapter.itemCount)
                    }

                    is ApiError -> fragment.errorHandler.showError(state.message, FetchStatusAction(fragment))
                }
        }
    }
}
