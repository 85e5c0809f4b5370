/*
 * Fragment for a release-request screen. It sets the header, builds the list adapter, and collects
 * the view model's uiState and eventFlow while the view is at least STARTED, handing each value to
 * a PelneRioEventCollector. The error panel is created first in initViews because errorHandler
 * dereferences it with !! and would throw if read earlier. Tapping the release button runs
 * TerritoryOrBackAction.
 */
package com.jallatro.customerreleaserequest

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import app.ui.lifecycle.autoCleared
import app.ui.lifecycle.onClick
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import recycler.setup
import app.ui.bindings2.ConstraintScreenBinding
import app.ui.state.Holder
import app.pelnerio.PelneRioRequestFragmentBase
import app.pelnerio.PelneRioAdapter as PelneRioRequestAdapter
import app.pelnerio.PelneRioEventCollector
import app.pelnerio.ReleaseButtonUpdater
import app.pelnerio.TerritoryOrBackAction
import kotlin.reflect.KProperty

@AndroidEntryPoint
class PelneRioRequestFragment: PelneRioRequestFragmentBase<ConstraintScreenBinding>() {


    private var errorListController: Holder? = null
    @Inject
    lateinit var gson: Gson
    val viewModel: PelneRioRequestViewModel by viewModels()
    /**
     * Assigned in initViews before setup reads it, so the adapter must not be read before that
     * call.
     */
    var adapter by autoCleared<PelneRioRequestAdapter>()
    /** The error/loading panel under the name app.pelnerio.PelneRioEventCollector reads. */
    val errorHandler: Holder get() = errorListController!!

    companion object {
        /** The delegated properties (R8 kept them for Java callers: app.pelnerio.PelneRioRequestAction). */
        @JvmField
        val propertyDelegates: Array<KProperty<*>> = arrayOf(PelneRioRequestFragment::adapter)
    }

    override fun initViews() {
        errorListController = Holder(binding.errorUi, binding.releaseCustomerRv)
        binding.header.apply {
            boldValue.text = getString(R.string.customercapsrelease)
            toolbarBackIv.onClick {
                // Navigating up only while this fragment is still the current destination means a
                // second quick tap after leaving does nothing, instead of popping another screen.
                if (findNavController().currentDestination?.id == R.id.pelneRioRequestFragment)
                    findNavController().navigateUp()
            }
            // A tap checks or unchecks the customer; the release button shows while any is checked.
            adapter = PelneRioRequestAdapter(ReleaseButtonUpdater(this@PelneRioRequestFragment, 0))
            requireActivity().setup(binding.releaseCustomerRv, adapter)
            val uiState = viewModel.uiState
            val stateOwner = viewLifecycleOwner
            stateOwner.lifecycleScope.launch {
                // repeatOnLifecycle cancels collection when the view drops below STARTED and
                // restarts it on return, and uiState, being a StateFlow, replays its latest value
                // to the new collector.
                stateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    uiState.collect { state ->
                        PelneRioEventCollector(this@PelneRioRequestFragment, 1).emit(state)
                    }
                }
            }
            // receiveAsFlow lets each event be taken by only one collector, and events sent while
            // the view is stopped wait in the channel until collection resumes.
            val events = viewModel.eventFlow.receiveAsFlow()
            val eventOwner = viewLifecycleOwner
            eventOwner.lifecycleScope.launch {
                eventOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    events.collect { event ->
                        PelneRioEventCollector(this@PelneRioRequestFragment, 0).emit(event)
                    }
                }
            }
            // The release button asks for the territory the checked customers move to, then releases them.
            binding.releaseBtn.onClick {
                TerritoryOrBackAction(this@PelneRioRequestFragment, 0)()
            }
        }
    }

    override fun inflateBinding(): ConstraintScreenBinding = ConstraintScreenBinding.inflate(layoutInflater)

}
