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
import formscreen.FormScreenBinding
import extensions.setUpRecyclerVertical
import image.loadImage
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.returnorder.selection.FetchProductFactor
import app.returnorder.selection.HiltReturnOrderBaseFragment
import app.returnorder.selection.ReturnOrderProductSelectionFragmentArgs
import returnorder.ReturnOrderProductsAdapter
import types.ShapeType
import app.ui.state.Holder
import app.ui.lifecycle.autoCleared
import app.ui.lifecycle.setSafeOnClickListener

class ReturnOrderProductSelectionFragment :
    HiltReturnOrderBaseFragment<FormScreenBinding>() {
    lateinit var holder: Holder
    lateinit var gson: Gson
    private var adapter: ReturnOrderProductsAdapter by autoCleared()
    private val viewModel: ReturnOrderProductsViewModel by viewModels()
    private val args: ReturnOrderProductSelectionFragmentArgs by navArgs()

    // The return order is handed over as JSON in the navigation arguments
    private val returnOrderDetail: ReturnOrderDetailApiEntity by lazy {
        // Parsed on first access, so gson must already be assigned by then or lateinit throws. The
        // first access is the customer card below.
        gson.fromJson(args.returnOrderDetail, ReturnOrderDetailApiEntity::class.java)
    }

    override fun createBinding(): FormScreenBinding {
        return FormScreenBinding.inflate(layoutInflater)
    }


    override fun initView() {
        val searchEt = binding.searchEt
        searchEt.doOnTextChanged { _, _, _, _ ->
            adapter.filter.filter(searchEt.text.toString())
        }
        // Must be assigned before the loading collector below first emits.
        holder = Holder(binding.errorUi, binding.contentLayout)
        adapter = ReturnOrderProductsAdapter { viewModel.action(it) }
        requireContext().setUpRecyclerVertical(binding.itemRv, adapter)
        binding.cancelTv.setSafeOnClickListener {
            activity?.onBackPressed()
        }
        binding.proceedBtn.setSafeOnClickListener {
            // Added to the back stack so Back returns to this selection screen.
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(com.jallatro.stringsresource.R.id.activity_host_fragment, ReturnOrderSubmitFragment())
                .addToBackStack(null)
                .commit()
        }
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
            salesAreaTv.text = binding.root.context.getString(
                com.jallatro.stringsresource.R.string.up_code,
                customerInfo.salesAreaName,
                customerInfo.salesAreCode
            )
            val paymentTypeView: TextViewRegular = paymentTypeTv
            // Only the exact flag "Y" counts as credit. Null or any other value shows Cash, with
            // matching red or green colouring.
            paymentTypeView.text = if (customerInfo.creditFlag == "Y") "Credit" else "Cash"
            paymentTypeView.d(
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
            // Collection stops below STARTED and restarts on return. StateFlow then re-delivers
            // its latest value.
            loadingOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                loadingState.collect { state ->
                    holder.setLoading(state.isLoading)
                }
            }
        }
        val cartState = viewModel.cartState
        val cartOwner = viewLifecycleOwner
        cartOwner.lifecycleScope.launch {
            cartOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                cartState.collect { state ->
                    binding.proceedBtn.isVisible = state.isVisible
                }
            }
        }
        // The channel has no buffer, so each message waits for this collector and reaches it once.
        // Messages are not replayed after recreation.
        val uiEvents = viewModel.uiEvent.receiveAsFlow()
        val eventOwner = viewLifecycleOwner
        eventOwner.lifecycleScope.launch {
            eventOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                uiEvents.collect { message ->
                    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                }
            }
        }

        // Sent after all collectors are registered, so its loading and message updates have
        // listeners.
        viewModel.action(FetchProductFactor(returnOrderDetail.customerInfo.customerId))
    }
}
