/*
 * Collects flow values into the LorvaVikFragment, and the type fixed at construction decides how
 * each value is read. Type 0 reads values as ViewEvent and shows toasts, loading state, refreshed
 * product results, or a final message before leaving the screen. Any other type reads values as
 * ErrorState and drives the error holder.
 */
package app.lorvavik

import app.doctorprofile.FragmentEventDispatcher
import kotlinx.coroutines.flow.FlowCollector as Emitter
import app.ui.state.Holder
import app.util2.AppUtils
import app.input.ProductSelectDialogFragment
import com.jallatro.lorvavik.LorvaVikFragment

class LorvaVikEventCollector(val fragment: LorvaVikFragment, val type: Int) :
    Emitter<Any?> {
    override suspend fun emit(value: Any?) {
        with(fragment) {
            when (type) {

                // A value of another type throws ClassCastException here, so each collector must
                // be attached to the matching flow.
                0 -> when (val event = value as ViewEvent) {
                    is ShowToast -> {
                        showToast(event.message)
                    }

                    is LorvaVikLoadingState -> {
                        errorHandler.showContent(event.isLoading)
                    }

                    // Only a product picker dialog currently attached under this tag is refreshed.
                    // If no such dialog is attached, the safe casts make this step do nothing.
                    ProductsFound -> {
                        (childFragmentManager.findFragmentByTag("ProductSelectDialogFragment") as? ProductSelectDialogFragment)
                            ?.adapter?.notifyDataSetChanged()
                    }

                    is LorvaVikMessageAction -> {
                        showToast(event.message)
                        AppUtils.findNavController(this).navigateUp()
                    }
                }

                else -> when (val event = value as ErrorState) {
                    is ConnectionErrorState -> {
                        Holder.showError(
                            errorHandler,
                            getString(R.string.tap_to_retry), FragmentEventDispatcher(
                                this, 19
                            )
                        )

                    }

                    is LorvaVikLoadingMessage -> {
                        errorHandler.showLoading(event.loading)
                    }
                }

            }

        }
    }

}
