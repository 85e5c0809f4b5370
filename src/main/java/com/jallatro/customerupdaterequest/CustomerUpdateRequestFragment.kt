package com.jallatro.customerupdaterequest

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import recycler.RecyclerSetup
import extensions.collectLatestWhenStarted
import flags.isInitialized
import app.ui.state.Holder
import updaterequest.CustomerUpdateRequestEvent
import app.customerupdate.CustomerUpdateRequestHiltFragment
import updaterequestbinding.CustomerUpdateRequestBinding
import views.adapter
import views.rxClick

class CustomerUpdateRequestFragment : CustomerUpdateRequestHiltFragment<CustomerUpdateRequestBinding>() {

    val viewModel by viewModels<CustomerUpdateRequestViewModel>()

    private var holder: Holder? = null
    private var adapter: CustomerUpdateRequestAdapter by adapter()

    override fun setupViews() {
        // Handing the error view and the list to Holder lets handleState switch between them.
        holder = Holder(binding.errorUi,binding.updateCustomerRv)
        binding.toolbar.apply {
            boldValue.text = getString(R.string.customer_update_request)
            rxClick(toolbarBackIv) { findNavController().popBackStack() }
        }
        // Any adapter event triggers a refetch, because eventDispatcher ignores the event value.
        adapter = CustomerUpdateRequestAdapter { viewModel.eventDispatcher(it) }
        RecyclerSetup.setup(requireActivity(), binding.updateCustomerRv, adapter)
        viewModel.loadingState.collectLatestWhenStarted(viewLifecycleOwner) {
            handleState(it, holder)
        }
        // When isInitialized is true, this fetch is dispatched in addition to the one the view
        // model starts in init.
        if(isInitialized) viewModel.eventDispatcher(CustomerUpdateRequestEvent.FetchCustomerUpdateRequest)
    }

    override fun createBinding() = CustomerUpdateRequestBinding.inflate(layoutInflater)
}
