/*
 * Shows the doctors of one call plan area for a date. The area comes from the navigation arguments
 * and titles the toolbar, and the list is bound to a TorveFenDetailsAdapter. The view model's
 * uiState and events are collected while the view is STARTED and passed to DetailsEventCollector
 * kinds 1 and 0. The last step of initView asks the view model, through ActionDispatcher kind 12,
 * for the details of that date and area.
 */
package com.jallatro.dailycallplandetails

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding.views.ConstraintRowBinding
import app.torvefen.BaseBindingFragment
import app.torvefen.TorveFenDetailsFragmentArgs
import app.torvefen.FetchTorveFenDetailsAction
import app.torvefen.FetchSalesUserDoctorListAction
import app.torvefen.OnSettledError
import app.torvefen.TorveFenDetailsAdapter
import app.torvefen.TorveFenCallback
import app.torvefen.isLoading
import pelvomex.ActionDispatcher
import app.ui.lifecycle.autoCleared
import app.ui.lifecycle.onClick
import recycler.setup
import app.ui.state.Holder
import com.google.gson.Gson
import com.jallatro.domain.apiusecase.torvefen.TorveFenDetailsApiUseCase
import com.jallatro.entity.torvefen.TorveFenArea
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class TorveFenDetailsFragment : BaseBindingFragment<ConstraintRowBinding>() {

    lateinit var errorState: Holder

    @Inject
    lateinit var gson: Gson

    val viewModel: TorveFenDetailsViewModel by viewModels()

    var adapter by autoCleared<TorveFenDetailsAdapter>()

    val args: TorveFenDetailsFragmentArgs by navArgs()

    /**
     * Read from args on first use and then kept, so later reads skip the argument lookup.
     */
    val area: TorveFenArea by lazy { args.area }

    override fun initView() {
        // Each binding!! throws if the binding is null, so initView must run while the view
        // binding exists.
        errorState = Holder(binding!!.errorUi, binding!!.container)

        val toolbar = binding!!.toolbar
        toolbar.boldValue.text = area.areaInfo.areaName

        toolbar.toolbarBackIv.onClick {
            findNavController().navigateUp()
        }

        // Created before the setup call below, so the recycler view receives this adapter.
        adapter = TorveFenDetailsAdapter(ActionDispatcher(this, 11), TorveFenCallback(this, 0))

        requireContext().setup(binding!!.itemsRv, adapter)

        binding!!.addDoctor.onClick {
            app.torvefen.TorveFenDetailsCallback(this, 2).invoke()
        }

        val uiState = viewModel.uiState
        val stateOwner = viewLifecycleOwner
        // Tied to the view lifecycle: collection stops at STOPPED and restarts at STARTED. Because
        // uiState is a StateFlow, each restart first re-emits the current state.
        stateOwner.lifecycleScope.launch {
            stateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                uiState.collect { state ->
                    app.torvefen.DetailsEventCollector(this@TorveFenDetailsFragment, 1).emit(state)
                }
            }
        }

        val events = viewModel.events.receiveAsFlow()
        val eventsOwner = viewLifecycleOwner
        eventsOwner.lifecycleScope.launch {
            eventsOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect { event ->
                    when (event) {
                        is OnSettledError -> showToast(event.message)

                        else -> app.torvefen.DetailsEventCollector(this@TorveFenDetailsFragment, 0).emit(event)
                    }
                }
            }
        }

        // Sent each time initView runs, after both collectors are launched. The params carry the
        // navigation date and the area's dtpAreaId.
        ActionDispatcher(viewModel, 12).invoke(
            FetchTorveFenDetailsAction(
                TorveFenDetailsApiUseCase.Params(
                    args.date,
                    area.dtpAreaId
                )
            )
        )
    }

    override fun inflateBinding(): ConstraintRowBinding = ConstraintRowBinding.inflate(layoutInflater)

    companion object {
        /** The delegated properties (app.doctorprofile.FragmentWarmup kind 7 reads them from Java). */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(TorveFenDetailsFragment::adapter)
    }
}
