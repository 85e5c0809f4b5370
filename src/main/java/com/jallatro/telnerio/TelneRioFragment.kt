/*
 * Fragment for a pending-customer review screen. It fills the header, builds the list adapter,
 * wires the verify button, and collects the view model's uiState and eventFlow while the view is
 * STARTED, passing each value to PendingRequestEventCollector. The error panel is created first
 * because errorHandler reads it with !!.
 */
package com.jallatro.telnerio

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.constants.AppConstants
import dagger.hilt.android.AndroidEntryPoint
import app.ui.lifecycle.autoCleared
import app.ui.lifecycle.onClick
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import view.binding.ButtonListBinding
import recycler.setup
import app.ui.state.Holder
import app.telnerio.ui.HiltBaseFragment
import app.telnerio.ui.TelneRioAdapter
import app.telnerio.ui.FetchTelneRio
import app.telnerio.ui.PendingRequestEventCollector
import app.reviewrequest.ui.EventHandler

@AndroidEntryPoint
class TelneRioFragment : HiltBaseFragment<ButtonListBinding>() {

    val viewModel: TelneRioViewModel by viewModels()
    private var errorListController: Holder? = null
    var adapter by autoCleared<TelneRioAdapter>()
    /** The error/loading panel under the name PendingRequestEventCollector reads. */
    val errorHandler: Holder get() = errorListController!!

    override fun initViews() {
        errorListController = Holder(binding.errorUi, binding.pendingCustomerRv)
        binding.footer.apply {
            boldValue.text = getString(R.string.reviewcustomer)
            toolbarBackIv.onClick {
                // This guard keeps a repeat tap on the back icon, made after the destination has
                // already changed, from navigating up a second time.
                if (findNavController().currentDestination?.id == R.id.telneRioFragment)
                    findNavController().navigateUp()
            }
        }
        adapter = TelneRioAdapter(EventHandler(this, 7))
        requireActivity().setup(binding.pendingCustomerRv, adapter)
        binding.verifyBtn.onClick {
            // DataVerify is matched in the view model's refreshCallback and starts the verify-all
            // request.
            viewModel.refreshCallback.invoke(DataVerify)
        }
        val uiState = viewModel.uiState
        val stateOwner = viewLifecycleOwner
        stateOwner.lifecycleScope.launch {
            stateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                uiState.collect { state ->
                    PendingRequestEventCollector(this@TelneRioFragment, 1).emit(state)
                }
            }
        }
        // Reading the channel through receiveAsFlow delivers each event to a single collector.
        // Anything sent while the view is stopped waits until it is STARTED again.
        val events = viewModel.eventFlow.receiveAsFlow()
        val eventOwner = viewLifecycleOwner
        eventOwner.lifecycleScope.launch {
            eventOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect { event ->
                    PendingRequestEventCollector(this@TelneRioFragment, 0).emit(event)
                }
            }
        }
        // The view model already fetches once in init. This call adds another fetch on each view
        // creation, but only when AppConstants.isInitialized is true.
        if (AppConstants.isInitialized)
            viewModel.refreshCallback.invoke(FetchTelneRio.INSTANCE)
    }

    override fun inflateBinding(): ButtonListBinding = ButtonListBinding.inflate(layoutInflater)
}
