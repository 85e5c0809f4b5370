/*
 * Drives a customer list screen: setupViews wires a search watcher, an error panel, the list
 * adapter and recycler, the toolbar buttons and a cancel button, then collects the view model's
 * uiState for the life of the view. Clicks are told apart by uiActionType: 1 for back, 2 for
 * filter and 0 for cancel. When AppConstants.isInitialized is true, it also sends FetchCustomers
 * to the view model; otherwise only the view model's own startup loads run.
 */
package com.jallatro.returncustomer

import app.binding4.ConstraintRecyclerBinding
import app.constants.AppConstants
import app.customer.CustomerAdapter
import app.customer.CustomerSelectionBaseFragment
import app.customer.CustomerSelectionCallback
import app.customer.CustomerSelectionClickListener
import app.customer.CustomerSelectionFlowCollector
import app.customer.FetchCustomers
import app.input.TextInputWatcher
import recycler.RecyclerSetup
import app.ui.lifecycle.ViewUtils
import app.ui.lifecycle.autoCleared as customAdapter
import app.ui.state.Holder as ErrorView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CustomerSelectionFragment : CustomerSelectionBaseFragment<ConstraintRecyclerBinding>() {

    @Inject
    lateinit var gson: Gson

    val viewModel by viewModels<CustomerSelectionViewModel>()

    val adapterDelegate = customAdapter<CustomerAdapter>()

    /**
     * Reads and writes go through adapterDelegate, so the adapter is held by that delegate rather
     * than by a plain field.
     */
    var adapter: CustomerAdapter by adapterDelegate

    lateinit var errorView: ErrorView

    override fun setupViews() {

        // Unlike the password watchers, this one takes the fragment before the field, with kind
        // 14.
        binding.searchEt.addTextChangedListener(TextInputWatcher(14, this@CustomerSelectionFragment, binding.searchEt))

        errorView = ErrorView(
            binding.errorUi,
            binding.contentLayout
        )

        adapter = CustomerAdapter(CustomerSelectionCallback(this, 0))

        RecyclerSetup.setup(requireContext(), binding.itemRv, adapter)

        binding.footerBinding.boldValue.text = getString(R.string.overdue_lbl)
        // The filter icon is shown here, and its click goes to uiActionType 2 below.
        binding.footerBinding.toolbarFilterIv.apply {
            isVisible = true
        }
        ViewUtils.setSafeOnClickListener(binding.footerBinding.toolbarBackIv, CustomerSelectionClickListener(this, uiActionType = 1))
        ViewUtils.setSafeOnClickListener(binding.footerBinding.toolbarFilterIv, CustomerSelectionClickListener(this, uiActionType = 2))

        val uiState = viewModel.uiState
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch { CustomerSelectionFlowCollector(lifecycleOwner, uiState, this@CustomerSelectionFragment).collect() }

        ViewUtils.setSafeOnClickListener(binding.cancelTv, CustomerSelectionClickListener(this, uiActionType = 0))
        if (AppConstants.isInitialized) viewModel.onSelectionChanged(FetchCustomers.INSTANCE)
    }

    override fun createBinding() = ConstraintRecyclerBinding.inflate(layoutInflater)

}
