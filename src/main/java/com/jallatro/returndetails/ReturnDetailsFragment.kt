package com.jallatro.returndetails

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding.forms2.DetailBinding
import app.ui.lifecycle.autoCleared
import app.ui.lifecycle.collectWhenStart
import app.ui.lifecycle.observeWhenStart
import app.ui.lifecycle.onClick
import app.ui.lifecycle.setGone
import app.ui.lifecycle.show
import app.ui.state.Holder as ErrorHolder
import app.wrapper.TypedWrapper
import com.google.gson.Gson
import com.jallatro.domain.apiusecase.returns.CancelReturnOrderApiUseCase
import com.jallatro.domain.apiusecase.returns.FetchReturnOrderDetailsApiUseCase
import com.jallatro.domain.apiusecase.returns.VerifyReturnOrderApiUseCase
import com.jallatro.entity.returns.ReturnOrderDetailApiEntity
import javax.inject.Inject
import kotlinx.coroutines.launch
import returndetails.ui.CancelReturnsAction
import returndetails.ui.ClearCartEvent
import returndetails.ui.ErrorEvent
import returndetails.ui.EventProvider
import returndetails.ui.FetchReturnDetailsAction
import returndetails.ui.InvoiceCancelEvent
import returndetails.ui.InvoiceReturnDetailsEvent
import returndetails.ui.InvoiceTypeCounterEvent
import returndetails.ui.InvoiceVerifyAction
import returndetails.ui.InvoiceVerifyEvent
import returndetails.ui.ReturnDetailsFragmentArgs
import returndetails.ui.ReturnDetailsFragmentDirections
import returndetails.ui.ViewBindingFragment

/**
 * Missing values passed on to other screens fall back to 0, 0F, 0.0 or an empty string rather than
 * null.
 */
class ReturnDetailsFragment : ViewBindingFragment<DetailBinding>(){

    private val viewModel by viewModels<ReturnDetailsViewModel>()

    private val args by navArgs<ReturnDetailsFragmentArgs>()

    private val adapter by autoCleared<ReturnDetailsAdapter>()
    lateinit var errorViewHolder: ErrorHolder

    @Inject
    lateinit var viewModelFactory: TypedWrapper

    @Inject
    lateinit var gson: Gson

    override fun setUpContent() {

        errorViewHolder = ErrorHolder(binding.errorUi, binding.scrollView)

        binding.panel.boldValue.text = getString(2131952554)

        binding.panel.toolbarFilterIv.setGone()

        binding.panel.toolbarBackIv.onClick {
            back()
        }

        binding.submitBtn.onClick {
        }

        binding.cancelBtn.onClick {
            customerProfile()
        }

        binding.verifyBtn.onClick {
            verify()
        }

        binding.panel.updateOrderTv.onClick {
            editReturn()
        }

        binding.createOrderBtn.onClick {
            confirmCancel()
        }

        // uiState starts as ClearCartEvent(false). Only a cancel sets clear to true, which pops
        // back to home_fragment and keeps it on the stack.
        viewModel.uiState.collectWhenStart(this) { event ->
            if (event.clear) findNavController().popBackStack(R.id.home_fragment, false)
        }

        viewModel.eventFlow.observeWhenStart(this, ::handleEvent)

        // Details are loaded for the invId from the navigation arguments each time the content is
        // set up.
        viewModel.fetchAction(
            FetchReturnDetailsAction(
                FetchReturnOrderDetailsApiUseCase.Params(
                    invId = args.invId
                )
            )
        )

    }

    private fun confirmCancel() {
        // The dialog opens only after details have loaded; before that, a tap does nothing.
        viewModel.returnOrderDetail?.let {
            context?.showOkCancelAlertDialog(
                title = "Confirm Cancel",
                message = "Are you sure you want to cancel this order ready?",
                okText = "Confirm",
                onOkClick = {
                    viewModel.fetchAction(
                        CancelReturnsAction(
                            CancelReturnOrderApiUseCase.Params(
                                orderId = it.id,
                                pathId = null
                            )
                        )
                    )
                }
            )
        }
    }

    private fun customerProfile() {
        // Navigation happens only when a customer id is present; the !! below relies on this
        // check.
        if (viewModel.returnOrderDetail?.customer_info?.id != null) {
            val action =
                ReturnDetailsFragmentDirections.actionReturnDetailsFragmentToCustomerProfileFragment(
                    viewModel.returnOrderDetail!!.customer_info?.id!!
                )
            safeNavigateForResult(action)
        }
    }

    private fun back() {
        findNavController().popBackStack(R.id.home_fragment, false)
    }

    private fun verify() {
        viewModel.returnOrderDetail?.let {
            context?.showOkCancelAlertDialog(
                title = "Confirm Verify",
                message = "Are you sure you want to verify this order ready?",
                okText = "Confirm",
                onOkClick = {
                    viewModel.fetchAction(
                        InvoiceVerifyAction(
                            VerifyReturnOrderApiUseCase.Params(
                                orderId = it.id,
                            )
                        )
                    )
                }
            )
        }
    }

    private fun editReturn() {
        // Gson writes a null invoice_info as the string "null", not an empty value.
        val gsonString = gson.toJson(viewModel.returnOrderDetail?.invoice_info)
        // The return is reopened for editing with PUT and identified by returnId, while orderId
        // stays 0.
        val action = ReturnDetailsFragmentDirections.actionReturnDetailsFragmentToCreateReturnFragment(
            invDetail = gsonString,
            customerId = viewModel.returnOrderDetail?.customer_info?.id?.toLong() ?: 0L,
            discountAmount = viewModel.returnOrderDetail?.discount_amount?.toFloat() ?: 0F,
            invoiceNumber = viewModel.returnOrderDetail?.invoice_detail?.invoiceCode ?: "",
            isAlreadyReturned = false,
            method = Endpoint.PUT,
            orderId = 0L,
            returnId = viewModel.returnOrderDetail?.id?.toLong() ?: 0L,
            sale_type = viewModel.returnOrderDetail?.sale_type,
            warehouse = viewModel.returnOrderDetail?.branch?.id ?: 0,
            onlyVerify = false,
            canPrint = false,
            customerName = viewModel.returnOrderDetail?.customer?.user?.name ?: "",
            lattitude = viewModel.returnOrderDetail?.customer_info?.received_delivery_info?.delivery_info?.latitude?.toDouble() ?: 0.0,
            longitude = viewModel.returnOrderDetail?.customer_info?.received_delivery_info?.delivery_info?.longitude?.toDouble() ?: 0.0,
        )
        safeNavigateForResult(action)
    }

    override fun inflateBinding() = DetailBinding.inflate(layoutInflater)

    private fun handleEvent(event: EventProvider) {
        when (event) {
            is InvoiceReturnDetailsEvent -> {
                if (event.invoiceDetail != null) {
                    viewModel.returnOrderDetail = event.invoiceDetail
                    setupUI(viewModel.returnOrderDetail)
                    resetCart()
                }
                // If an event carries both details, this block runs second, so returnsDetail is
                // the one kept and shown.
                if (event.returnsDetail != null) {
                    viewModel.returnOrderDetail = event.returnsDetail
                    setupUI(viewModel.returnOrderDetail)
                    resetCart()
                }
            }

            is InvoiceTypeCounterEvent -> {
                // Only an Unauthenticated error logs out. It runs in the activity's scope, so
                // leaving this fragment does not cancel it.
                if (event.error == NWError.Unauthenticated) {
                    activity?.lifecycleScope?.launch {
                        context?.logout()
                    }
                }
            }

            is ErrorEvent -> setupError(event.error, errorViewHolder) {
                // The flag is cleared before the same fetch is retried with the same invId.
                viewModel.errorOccurred = false
                viewModel.fetchAction(
                    FetchReturnDetailsAction(
                        FetchReturnOrderDetailsApiUseCase.Params(
                            invId = args.invId
                        )
                    )
                )
            }

            is InvoiceVerifyEvent -> {
                binding.verifyBtn.show()
                snack("Return order verified successfully.")
                // Verification continues into invoice creation with POST and no order or invoice
                // id; verifyId carries this return's id. A discount or coordinate that does not
                // parse becomes 0.
                val action = ReturnDetailsFragmentDirections.actionReturnDetailsFragmentToCreateInvoiceFragment(
                    viewModel.returnOrderDetail?.invoice_info ?: InvoiceObj(),
                    discountAmount = viewModel.returnOrderDetail?.discount_amount?.toFloatOrNull() ?: 0F,
                    method = Endpoint.POST,
                    orderID = null,
                    customerId = viewModel.returnOrderDetail?.customer_info?.id ?: 0,
                    customerName = viewModel.returnOrderDetail?.customer_info?.user?.name ?: "",
                    lattitude = viewModel.returnOrderDetail?.customer_info?.received_delivery_info?.latitude?.toDoubleOrNull() ?: 0.0,
                    longitude = viewModel.returnOrderDetail?.customer_info?.received_delivery_info?.longitude?.toDoubleOrNull() ?: 0.0,
                    invoiceType = InvoiceType.Invoice,
                    invoiceID = null,
                    verifyId = viewModel.returnOrderDetail?.id
                )
                safeNavigateForResult(action)
            }

            is InvoiceCancelEvent -> {
                binding.verifyBtn.show()
                // Setting clear to true makes the uiState collector pop back to home_fragment.
                viewModel.uiState.value = ClearCartEvent(true)
            }

            else -> Unit
        }
    }

    private fun resetCart() {
        binding.scrollView.setGone()
    }

    private fun setupUI(invoice: ReturnOrderDetailApiEntity?) {
        binding.run {
            scrollView.show()
            panel.updateOrderTv.text = "Edit Return"
            panel.updateOrderTv.setGone()

            // Products without a type come first, then one group per cached product type.
            val newList = ArrayList<List<InvoiceProductObj?>>()
            // Only items whose type name is non-null and blank land here; a null name gives null,
            // not true.
            var tryList = invoice?.productList?.filter { it?.product_sku?.productType?.name?.isBlank() == true }
            // Empty groups are skipped, so the adapter never gets an empty section.
            if (tryList.isNullOrEmpty().not()) newList.add(tryList!!)
            // Groups follow the cache's order. An item joins every cached type with a matching
            // name, so a repeated name in the cache repeats its items.
            for (typeObj in CacheManager.getProductType()) {
                tryList = invoice?.productList?.filter { it?.product_sku?.productType?.name == typeObj.name }
                if (tryList.isNullOrEmpty().not()) {
                    newList.add(tryList!!)
                }
            }

            adapter.submitList(newList)
        }
    }

}
