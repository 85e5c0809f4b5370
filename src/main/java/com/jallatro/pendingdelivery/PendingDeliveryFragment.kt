/*
 * Builds the pending-delivery list screen from initView. It sets up the search field and state
 * holder first, then the toolbar title and back button, then the adapter with an EventDispatcher.
 * After that it starts collecting the view model's uiState with DeliveryListCollector on the view
 * lifecycle and wires the cancel button. When AppConstants is initialized, RefreshDeliveries is
 * sent to the view model's itemClickHandler. Unlike the payment screen, the toolbar filter icon is
 * not made visible here.
 */
package com.jallatro.pendingdelivery

import app.ui.lifecycle.autoCleared
import androidx.fragment.app.viewModels
import pendingdelivery.list.PendingDeliveryHiltBase
import app.constants.AppConstants
import kotlinx.coroutines.launch
import pendingdelivery.binding.PendingDeliveryBinding
import pendingdelivery.list.DeliveryListCollector
import pendingdelivery.list.PendingDeliveryAdapter
import pendingdelivery.list.RefreshDeliveries
import pendingdelivery.list.SearchCallback as DeliveryClickCallback
import app.customerupdate.EventDispatcher
import androidx.lifecycle.lifecycleScope
import app.ui.lifecycle.FlowUtils
import recycler.RecyclerSetup
import app.ui.text.FieldTextWatcher
import app.ui.state.Holder
import app.ui.lifecycle.ViewUtils

class PendingDeliveryFragment : PendingDeliveryHiltBase<PendingDeliveryBinding>() {

    /**
     * Assigned only in initView; reading it or errorState earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var stateHolder: Holder
    /** The name StateCollector (kind 9) reads the holder by. */
    val errorState get() = stateHolder

    val viewModel: PendingDeliveryViewModel by viewModels()
    var adapter: PendingDeliveryAdapter by autoCleared()

    override fun createBinding(): PendingDeliveryBinding {
        return PendingDeliveryBinding.inflate(layoutInflater)
    }

    override fun initView() {
        /** INITIALIZATION ***/
        val searchEt = viewBinding!!.searchEt
        searchEt.addTextChangedListener(FieldTextWatcher(10, this, searchEt))
        val errorUi = viewBinding!!.errorUi
        stateHolder = Holder(errorUi, viewBinding!!.contentLayout)

        /** INITIALIZE TOOLBAR ***/
        val toolbar = viewBinding!!.toolbar
        toolbar.boldValue.text = getString(R.string.delivery_list)
        // DeliveryClickCallback is SearchCallback imported under another name; code 1 is for back
        // and 0 for cancel below.
        ViewUtils.onClick(toolbar.toolbarBackIv, DeliveryClickCallback(this, 1))

        /** SET ADAPTER ***/
        adapter = PendingDeliveryAdapter(EventDispatcher(this, 5))
        RecyclerSetup.setup(requireContext(), viewBinding!!.pendingDeliveryRv, adapter)

        /** INITIALIZE CALLBACK ***/
        val uiState = viewModel.uiState
        val owner = viewLifecycleOwner
        // Collection runs in the view lifecycle owner's scope and is cancelled when the view is
        // destroyed.
        owner.lifecycleScope.launch(block = DeliveryListCollector(owner, uiState, null, this))

        /** CANCEL BUTTON ***/
        ViewUtils.onClick(viewBinding!!.cancelTv, DeliveryClickCallback(this, 0))

        // Without initialization no refresh is sent from here, though the view model's init fetch
        // still runs.
        if (AppConstants.isInitialized) {
            viewModel.itemClickHandler.invoke(RefreshDeliveries)
        }
    }

}
