/*
 * Applies values from the fragment's flows to its UI. Mode 0 reads each value as a UiEvent, which
 * is either a list-removal notice or a message. Any other mode reads it as an ApiResult2, which is
 * an error with retry, loaded history, a loading flag, or the no-data state. A value of the other
 * type throws ClassCastException.
 */
package app.galtator

import android.view.View
import app.constants.AppConstants
import app.ui.binding3.ListViewBinding
import kotlinx.coroutines.flow.FlowCollector
import com.jallatro.galtator.GaltaTorFragment

class GaltaTorEventHandler(val fragment: GaltaTorFragment, val mode: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when(mode) {
            0 -> {
                when (val d = value as UiEvent) {
                    is NotifyAdapter -> {
                        val items = fragment.viewModel.items

                        // If no item has that collectionId, find gives null and indexOf returns
                        // -1, and that position is then passed on.
                        val i = items.find { it.id == d.collectionId }
                        val position = items.indexOf(i)

                        fragment.adapter.notifyItemRemoved(position)
                        fragment.showMessage(d.message)
                    }

                    is ShowToast -> fragment.showMessage(d.message)
                }
            }
            else -> {
                when (val i = value as ApiResult2) {
                    is ApiError -> fragment.errorHandler.showError(i.message) {
                        // The retry action sends GaltaTorLoadEvent so the view model loads again.
                        fragment.viewModel.onAction(GaltaTorLoadEvent)
                    }

                    is ApiSuccess -> {
                        AppConstants.isInitialized = false
                        fragment.adapter.submitList(i.history)
                        // After submitList, notifyDataSetChanged forces every visible row to
                        // rebind.
                        fragment.adapter.notifyDataSetChanged()
                    }
                    is ApiMapper -> {
                        // On page 1 errorHandler shows the loading state; on later pages only the
                        // list's progressPb is shown or hidden.
                        if (fragment.viewModel.currentPage == 1) {
                            fragment.errorHandler.showLoading(i.loading)
                        } else {
                            val binding = fragment.binding as ListViewBinding
                            binding.progressPb.visibility = if (i.loading) View.VISIBLE else View.GONE
                        }
                    }
                    // The no_data_found_message string is shown as an error with the same reload
                    // retry.
                    CustomersLoadedState -> {
                        val msg = fragment.getString(R.string.no_data_found_message)
                        fragment.errorHandler.showError(msg) { fragment.viewModel.onAction(GaltaTorLoadEvent) }
                    }
                }
            }
        }
    }

}
