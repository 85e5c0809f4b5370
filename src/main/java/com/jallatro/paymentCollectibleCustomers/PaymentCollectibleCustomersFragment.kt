/*
 * Builds the payment-collection customer screen from initView. The search field, toolbar back and
 * filter icons, cancel button and list adapter are each given a handler object that holds this
 * fragment and an integer code. UI state is collected from the view model's uiState with
 * CustomerFlowCollectJob on the view lifecycle. When AppConstants is initialized, a FetchCustomers
 * event goes to the view model's actionHandler. stateHolder is created in initView and exposed as
 * errorState, so it exists only after initView has run.
 */
package com.jallatro.paymentCollectibleCustomers

import app.ui.lifecycle.autoCleared
import android.view.View
import androidx.fragment.app.viewModels
import app.fragment.payment.HiltFragmentBase
import com.google.gson.Gson
import app.constants.AppConstants
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import app.ui.lifecycle.FlowUtils
import paymentbinding.PaymentCollectibleBinding
import app.fragment.payment.CustomerFlowCollectJob
import app.fragment.payment.FetchCustomers
import app.fragment.payment.PaymentCallback
import app.fragment.payment.PaymentClickCallback
import kotlin.reflect.KProperty
import recycler.RecyclerSetup
import app.ui.text.FieldTextWatcher
import app.ui.state.Holder
import app.ui.lifecycle.ViewUtils

class PaymentCollectibleCustomersFragment : HiltFragmentBase<PaymentCollectibleBinding>() {

    /**
     * Assigned only in initView; reading it or errorState before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var stateHolder: Holder
    /** The name StateCollector (kind 4) reads the holder by. */
    val errorState get() = stateHolder
    lateinit var gson: Gson

    val viewModel: PaymentCollectionViewModel by viewModels()
    /**
     * Held through the autoCleared delegate rather than a plain field, and assigned in initView
     * before RecyclerSetup receives it.
     */
    var adapter: PaymentCollectibleCustomerListAdapter by autoCleared()

    override fun createBinding(): PaymentCollectibleBinding {
        return PaymentCollectibleBinding.inflate(layoutInflater)
    }

    override fun initView() {
        /** INITIALIZATION ***/
        val searchEt = viewBinding!!.searchEt
        searchEt.addTextChangedListener(FieldTextWatcher(4, this, searchEt))
        val errorUi = viewBinding!!.errorUi
        stateHolder = Holder(errorUi, viewBinding!!.contentLayout)

        /** SET ADAPTER ***/
        adapter = PaymentCollectibleCustomerListAdapter(PaymentCallback(this, 0))
        RecyclerSetup.setup(requireContext(), viewBinding!!.itemRv, adapter)

        /** INITIALIZE TOOLBAR ***/
        val toolbar = viewBinding!!.toolbar
        toolbar.boldValue.text = getString(R.string.payment_collection)
        val toolbarFilterIv = toolbar.toolbarFilterIv
        toolbarFilterIv.visibility = View.VISIBLE
        // One PaymentClickCallback type serves back (1), filter (2) and cancel (0); only the code
        // tells the three apart.
        ViewUtils.onClick(toolbar.toolbarBackIv, PaymentClickCallback(this, 1))
        ViewUtils.onClick(toolbarFilterIv, PaymentClickCallback(this, 2))

        /** INITIALIZE CALLBACK ***/
        val uiState = viewModel.uiState
        val owner = viewLifecycleOwner
        // Launched in the view lifecycle owner's scope, so collection is cancelled when the
        // fragment's view is destroyed rather than the fragment itself.
        owner.lifecycleScope.launch(block = CustomerFlowCollectJob(owner, uiState, null, this))

        /** CANCEL BUTTON ***/
        ViewUtils.onClick(viewBinding!!.cancelTv, PaymentClickCallback(this, 0))

        // If this check fails, no FetchCustomers event is sent from here, but the fetches started
        // in the view model's init still run.
        if (AppConstants.isInitialized) {
            viewModel.actionHandler.invoke(FetchCustomers.INSTANCE)
        }
    }

    companion object {
        /** Read by app.fragment.payment.FetchCustomersHandler. */
        @JvmField
        val delegateProperties: Array<KProperty<*>> = emptyArray()
    }
}
