/*
 * Shows the list of customer update requests. setupViews creates the error panel, wires the
 * toolbar back button, attaches an adapter whose events go to EventDispatcher kind 0, and renders
 * each loadingState value through StateCollector kind 6. The view model fetches the list once when
 * it is created. This fragment asks for another fetch only when isInitialized is true. holder must
 * be created in setupViews before errorStateHolder is read, because that getter force-unwraps it.
 */
package com.jallatro.customerupdaterequest

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import recycler.RecyclerSetup
import extensions.collectLatestWhenStarted
import app.constants.AppConstants.isInitialized
import app.ui.state.Holder
import app.customerupdate.CustomerUpdateRequestEvent
import app.customerupdate.CustomerUpdateRequestHiltFragment
import updaterequestbinding.CustomerUpdateRequestBinding
import views.adapter
import views.rxClick
import app.customerupdate.CustomerUpdateRequestAdapter
import app.customerupdate.EventDispatcher
import app.customerupdate.UiState
import app.orderhistory.StateCollector
import kotlin.reflect.KProperty

class CustomerUpdateRequestFragment : CustomerUpdateRequestHiltFragment<CustomerUpdateRequestBinding>() {

    val viewModel by viewModels<CustomerUpdateRequestViewModel>()

    private var holder: Holder? = null
    var adapter: CustomerUpdateRequestAdapter by adapter()

    override fun setupViews() {
        // This is created first because the state rendering reads it through errorStateHolder,
        // which throws NullPointerException while holder is still null.
        holder = Holder(binding.errorUi,binding.updateCustomerRv)
        binding.toolbar.apply {
            boldValue.text = getString(R.string.customer_update_request)
            rxClick(toolbarBackIv) { findNavController().popBackStack() }
        }
        // Item actions are passed to EventDispatcher with this fragment as the target, so they can
        // reach both the fragment and its view model.
        adapter = CustomerUpdateRequestAdapter(EventDispatcher(this, 0))
        RecyclerSetup.setup(requireActivity(), binding.updateCustomerRv, adapter)
        // Collection is tied to viewLifecycleOwner, so it follows the view that each setupViews
        // call builds, not the fragment's longer life.
        viewModel.loadingState.collectLatestWhenStarted(viewLifecycleOwner) {
            handleState(it, holder)
        }
        // eventDispatcher ignores which event it gets and starts a fresh fetch. When isInitialized
        // is true, this runs alongside the fetch started in the view model's init.
        if(isInitialized) viewModel.eventDispatcher(CustomerUpdateRequestEvent.FetchCustomerUpdateRequest)
    }

    override fun createBinding() = CustomerUpdateRequestBinding.inflate(layoutInflater)

    /** The error/loading panel under the name app.orderhistory.StateCollector (kind 6) reads. */
    val errorStateHolder: Holder get() = holder!!

    /** Shows one state of the list: app.orderhistory.StateCollector kind 6 renders this screen's states. */
    private suspend fun handleState(state: UiState, holder: Holder?) = StateCollector(this, 6).emit(state)

    /**
     * Only adapter is listed, because it is the one property here that is delegated.
     */
    companion object {
        /** The delegated properties (R8 kept them for Java callers: app.customerupdate.FragmentActionFunction). */
        @JvmField
        val properties: Array<KProperty<*>> = arrayOf(CustomerUpdateRequestFragment::adapter)
    }
}
