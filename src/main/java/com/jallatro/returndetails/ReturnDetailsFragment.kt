/*
 * Shows one return order and its actions: setUpContent binds the toolbar and buttons, starts two
 * collectors on the view's lifecycle scope, then asks the view model to load the return for the
 * invId argument. Results come back only through the view model's eventFlow channel and uiState,
 * which ReturnDetailsLoadJob and CancelLoadLambda consume. Editing and creating an order both turn
 * the loaded details into JSON, encode it with FontUtils.base64Encode and pass it as a navigation
 * argument, so they do nothing until a load has stored details in the view model.
 */
package com.jallatro.returndetails

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.jallatro.returndetails.databinding.ReturnDetailsBinding as DetailBinding
import app.ui.lifecycle.autoCleared
import app.ui.lifecycle.onClick
import app.ui.state.Holder as ErrorHolder
import app.wrapper.TypedWrapper
import app.scheduling.FontUtils
import com.google.gson.Gson
import com.jallatro.domain.apiusecase.returns.FetchReturnOrderDetailsApiUseCase
import kotlinx.coroutines.launch
import kotlin.reflect.KProperty
import returndetails.ui.CancelLoadLambda
import returndetails.ui.FetchReturnDetailsAction
import returndetails.ui.InvoiceDetailsAdapter
import returndetails.ui.ReturnDetailsClickAction
import returndetails.ui.ReturnDetailsFragmentArgs
import returndetails.ui.ReturnDetailsLoadJob
import returndetails.ui.ViewBindingFragment
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The return details screen (return_details_deep_link, argument inv_id): loads the return, shows
 * the customer, the returned products and the status, and offers the actions of
 * ReturnDetailsClickAction (0 submit, 1 cancel, 2 verify, 5 back); ReturnDetailsStateCollector
 * renders uiState (kind 1) and the one-off results (kind 0).
 */
class ReturnDetailsFragment : ViewBindingFragment<DetailBinding>(){

    /**
     * Created lazily on first access and scoped to this fragment, so it outlives a recreated view.
     */
    private val viewModel by viewModels<ReturnDetailsViewModel>()

    /**
     * Kept as the lazy itself; reading value parses the fragment's arguments, which must hold
     * invId.
     */
    val argsLazy = navArgs<ReturnDetailsFragmentArgs>()

    var adapter by autoCleared<InvoiceDetailsAdapter>()
    /**
     * Assigned at the start of setUpContent; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var errorHandler: ErrorHolder

    lateinit var sharedPrefHelper: TypedWrapper

    /**
     * Must be assigned before edit or create-order is tapped, since both serialize the details
     * with it.
     */
    lateinit var gson: Gson

    /**
     * Java callers see this getter as returnDetailsViewModel().
     */
    @JvmName("returnDetailsViewModel") fun getViewModel() = viewModel

    override fun setUpContent() {

        errorHandler = ErrorHolder(binding.errorUi, binding.scrollView)

        binding.panel.boldValue.text = getString(R.string.ret2_return_details)

        binding.panel.toolbarBackIv.onClick(ReturnDetailsClickAction(this, 5))

        binding.submitBtn.onClick(ReturnDetailsClickAction(this, 0))

        binding.cancelBtn.onClick(ReturnDetailsClickAction(this, 1))

        binding.verifyBtn.onClick(ReturnDetailsClickAction(this, 2))

        binding.panel.updateOrderTv.text = getString(R.string.ret2_edit_return)
        binding.panel.updateOrderTv.onClick {
            editReturn()
        }

        binding.createOrderBtn.onClick {
            createOrder()
        }

        // Both collectors run on the view lifecycle's scope, so they are cancelled when the view
        // is destroyed and started again with a new view.
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch { ReturnDetailsLoadJob(viewModel.eventFlow.receiveAsFlow(), this@ReturnDetailsFragment).invoke(this) }
        owner.lifecycleScope.launch { CancelLoadLambda(viewModel.uiState, this@ReturnDetailsFragment).invoke(this) }

        // Issued after both collectors are launched; eventFlow is a rendezvous channel, so its
        // sender waits until the load job receives, and uiState keeps its latest value for a late
        // collector.
        fetchDetails()
    }

    fun fetchDetails() {
        // Wraps the navigation argument invId in the use case's Params and hands it to the
        // dispatcher.
        viewModel.onAction(
            FetchReturnDetailsAction(
                FetchReturnOrderDetailsApiUseCase.Params(
                    argsLazy.value.invId
                )
            )
        )
    }

    // The draft return is reopened for editing (UpdateNorvaVioFragment) with the loaded details.
    private fun editReturn() {
        // Without loaded details the tap is ignored.
        val details = viewModel.returnDetails ?: return
        // The target has to undo both steps, base64 first and then JSON, under the key
        // "arguments".
        findNavController().navigate(R.id.updateNorvaVioFragment, bundleOf("arguments" to FontUtils.base64Encode(gson.toJson(details))))
    }

    // An approved return with a replacement advance gets its order: pick the products first.
    private fun createOrder() {
        val details = viewModel.returnDetails ?: return
        // The same encoding as editReturn, but under the key "returnInv".
        findNavController().navigate(R.id.returnOrderProductSelectionFragment, bundleOf("returnInv" to FontUtils.base64Encode(gson.toJson(details))))
    }

    /**
     * Inflated without a parent view.
     */
    override fun createBinding() = DetailBinding.inflate(layoutInflater)

    companion object {
        /** Read by app.doctorprofile.FragmentWarmup (kind 21) to load this class. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = emptyArray()
    }
}
