/*
 * Shows a customer's summary and a searchable product list for a return order, sends the user's
 * input to ReturnOrderProductsViewModel and draws the state it exposes. initView does all the
 * wiring. It sends every search text change as a SearchProductAction and builds the error holder,
 * adapter and recycler. It fills the customer card from returnOrderDetail and starts three
 * collectors tied to the view lifecycle, for loading state, cart state and toast messages. Finally
 * it asks the view model for the customer's product factors, so holder and adapter exist only once
 * initView has run.
 */
package com.jallatro.returnorderproductselection

import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.google.gson.Gson
import com.elvovel.textview.TextViewRegular
import com.jallatro.entity.returns.ReturnOrderDetailApiEntity
import app.returnorder.selection.databinding.ReturnOrderProductSelectionBinding as FormScreenBinding
import recycler.setup as setUpRecyclerVertical
import app.userlocation.map.loadImage
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.returnorder.selection.FetchProductFactor
import app.returnorder.selection.HiltReturnOrderBaseFragment
import app.returnorder.selection.ReturnOrderProductSelectionFragmentArgs
import app.returnorder.selection.ProductSelectionAdapter as ReturnOrderProductsAdapter
import app.returnorder.selection.ReturnOrderSelectionLambda
import app.returnorder.selection.SearchProductAction
import app.returnorder.selection.UiStateCollector
import app.updatedoctor.ui.ActionDispatcher
import kotlin.reflect.KProperty
import types.ShapeType
import app.ui.state.Holder
import app.ui.lifecycle.autoCleared
import app.ui.lifecycle.setSafeOnClickListener

class ReturnOrderProductSelectionFragment :
    HiltReturnOrderBaseFragment<FormScreenBinding>() {
    /**
     * Assigned in initView, so reading holder or errorHandler before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var holder: Holder
    lateinit var gson: Gson
    var adapter: ReturnOrderProductsAdapter by autoCleared()
    /**
     * viewModels() scopes the instance to this fragment, so it and its lists survive configuration
     * changes while the view is rebuilt.
     */
    val viewModel: ReturnOrderProductsViewModel by viewModels()
    val args: ReturnOrderProductSelectionFragmentArgs by navArgs()
    val errorHandler get() = holder

    /**
     * The property viewModel already gets a JVM getter named getViewModel, so this function needs
     * another JVM name to avoid a signature clash.
     */
    @JvmName("viewModelOf") fun getViewModel() = viewModel


    // The return order is handed over as JSON in the navigation arguments
    val returnOrderDetail: ReturnOrderDetailApiEntity by lazy {
        // lazy runs this once, on first access in initView, and reuses the result afterwards; a
        // result of another type fails the cast with ClassCastException.
        ReturnOrderSelectionLambda(this, 3)() as ReturnOrderDetailApiEntity
    }

    override fun createBinding(): FormScreenBinding {
        return FormScreenBinding.inflate(layoutInflater)
    }


    override fun initView() {
        // The full current text is sent on every change, including an empty string when the field
        // is cleared.
        val searchEt = binding.searchEt
        searchEt.doOnTextChanged { _, _, _, _ ->
            viewModel.onAction(SearchProductAction(searchEt.text.toString()))
        }
        holder = Holder(binding.errorUi, binding.contentLayout)
        // A new adapter is built for each view, so no adapter outlives the views it was bound to.
        adapter = ReturnOrderProductsAdapter(ActionDispatcher(this, 13))
        requireContext().setUpRecyclerVertical(binding.itemRv, adapter)
        binding.cancelTv.setSafeOnClickListener {
            activity?.onBackPressed()
        }
        binding.proceedBtn.setSafeOnClickListener(ReturnOrderSelectionLambda(this, 2))
        binding.appBar.boldValue.text = getString(com.jallatro.stringsresource.R.string.product)
        binding.appBar.toolbarBackIv.setSafeOnClickListener {
            requireActivity().onBackPressed()
        }
        // Customer details card
        val customerInfo = returnOrderDetail.customerInfo
        with(binding.bottomSheet) {
            customerNameTv.text = customerInfo.displayName
            phoneTv.text = customerInfo.phone
            addressTv.text = customerInfo.address
            // The format arguments are passed as the area name, then the area code, in that order.
            salesAreaTv.text = binding.root.context.getString(
                com.jallatro.stringsresource.R.string.up_code,
                customerInfo.salesAreaName,
                customerInfo.salesAreCode
            )
            val paymentTypeView: TextViewRegular = paymentTypeTv
            // Only the exact string "Y" counts as credit; "N", "y" or any other value shows Cash,
            // and the colour below uses the same test.
            paymentTypeView.text = if (customerInfo.creditFlag == "Y") "Credit" else "Cash"
            paymentTypeView.configure(
                ContextCompat.getColor(
                    root.context,
                    if (customerInfo.creditFlag == "Y") com.jallatro.theme.R.color.red else com.jallatro.theme.R.color.green
                ),
                ShapeType.Rectangle,
                50f
            )
            profileImageIv.loadImage(customerInfo.customerPhoto)
        }
        //observer
        val loadingState = viewModel.loadingState
        val loadingOwner = viewLifecycleOwner
        loadingOwner.lifecycleScope.launch {
            // Collection starts when the view reaches STARTED and is cancelled at STOPPED,
            // restarting on the next start; a StateFlow hands over its latest value each time it
            // restarts.
            loadingOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                loadingState.collect(UiStateCollector(this@ReturnOrderProductSelectionFragment, 0))
            }
        }
        val cartState = viewModel.cartState
        val cartOwner = viewLifecycleOwner
        cartOwner.lifecycleScope.launch {
            cartOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                cartState.collect(UiStateCollector(this@ReturnOrderProductSelectionFragment, 1))
            }
        }
        // receiveAsFlow consumes each message once, so a toast is not shown again after the view
        // is recreated.
        val uiEvents = viewModel.uiEvent.receiveAsFlow()
        val eventOwner = viewLifecycleOwner
        eventOwner.lifecycleScope.launch {
            eventOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                uiEvents.collect { message ->
                    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                }
            }
        }

        // The customer's product factors; their fetch updates no loading state or message.
        viewModel.action(FetchProductFactor(returnOrderDetail.customerInfo.customerId))
    }

    companion object {
        /** Read by SelectionFragmentLambda (the error panel's retry) to load this class. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = emptyArray()
    }
}
