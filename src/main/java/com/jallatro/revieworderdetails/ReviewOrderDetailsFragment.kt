/*
 * Shows one order's details, taken from the navigation argument, and lets the user verify the
 * order, cancel its verification, reject it, or navigate onward with it. setupViews does all the
 * wiring. It collects the view model's uiState to hide the scroll view while loading, and collects
 * one-shot results from the view model's channel to show toasts or pass them to render. It then
 * binds the buttons to orderRequestAction and finally requests the fetch, after both collectors
 * are launched.
 */
package com.jallatro.revieworderdetails

import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseSnackbarFragment
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import app.reviewdetails.ReviewDetailsBinding as DetailScreenBinding
import app.ui.lifecycle.autoCleared
import app.ui.lifecycle.setSafeOnClickListener
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.ui.state.Holder
import app.wrapper.TypedWrapper

@AndroidEntryPoint
class ReviewOrderDetailsFragment : app.reviewdetails.ReviewOrderDetailsHiltBase<DetailScreenBinding>() {

    /**
     * navArgs parses the fragment's arguments on first access; every button handler reads orderId
     * from here.
     */
    private val args: ReviewOrderDetailsArgs by navArgs()

    /**
     * viewModels() scopes this to the fragment, so uiState, the event channel and orderDetails
     * outlive a rebuilt view.
     */
    val viewModel: ReviewOrderDetailsViewModel by viewModels()
    private var errorUiController: Holder? = null
    @Inject
    lateinit var orderFlowHelper: TypedWrapper
    @Inject
    lateinit var gson: Gson


    override fun inflateBinding(): DetailScreenBinding {
        return DetailScreenBinding.inflate(layoutInflater)
    }


    override fun setupViews() {
        errorUiController = Holder(binding.errorUi, binding.scrollView)

        binding.toolbar.leftText.text = getString(R.string.order_details)
        binding.toolbar.toolbarBackIv.setSafeOnClickListener {
            findNavController().popBackStack()
        }

        val uiState = viewModel.uiState
        val stateOwner = viewLifecycleOwner
        // repeatOnLifecycle stops collecting below STARTED and restarts on return, and the
        // StateFlow replays its latest value, so visibility is resynced each time.
        stateOwner.lifecycleScope.launch {
            stateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                uiState.collect { state ->
                    binding.scrollView.visibility = if (state.isLoading) View.GONE else View.VISIBLE
                }
            }
        }

        // The view model's Channel has no buffer, so its sends wait until this collector runs;
        // results raised while the view is stopped arrive when it starts again, each to one
        // collector once.
        val events = viewModel.eventFlow.receiveAsFlow()
        val eventOwner = viewLifecycleOwner
        eventOwner.lifecycleScope.launch {
            eventOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Three message types become short toasts; every other result, including
                // ShowSuccessResult, ShowError and ActionDone, goes to render.
                events.collect { effect ->
                    when (effect) {
                        is ReviewOrderResult.ShowMessage -> {
                            Toast.makeText(requireContext(), effect.message, Toast.LENGTH_SHORT).show()
                        }

                        is ReviewOrderResult.ShowToastMsg -> {
                            Toast.makeText(requireContext(), effect.msg, Toast.LENGTH_SHORT).show()
                        }

                        is ReviewOrderResult.ShowSuccessMsg -> {
                            Toast.makeText(requireContext(), effect.msg, Toast.LENGTH_SHORT).show()
                        }

                        else -> render(effect)
                    }
                }
            }
        }

        // Each tap only sends an action with the order id; the view model runs the request on IO
        // and answers through the event channel.
        binding.cancelVerificationBtn.setSafeOnClickListener {
            viewModel.orderRequestAction.invoke(FetchOrderDetailsAction.CancelVerification(args.orderId))
        }
        binding.rejectOrderBtn.setSafeOnClickListener {
            viewModel.orderRequestAction.invoke(FetchOrderDetailsAction.CancelOrder(args.orderId))
        }
        binding.verifyOrderBtn.setSafeOnClickListener {
            viewModel.orderRequestAction.invoke(FetchOrderDetailsAction.VerifyOrder(args.orderId))
        }

        // Does nothing while orderDetails is null; otherwise the order is serialized with Gson and
        // passed as the orderData argument.
        binding.toolbar.updateOrderTv.setSafeOnClickListener {
            viewModel.orderDetails?.let { order ->
                val json = gson.toJson(order)
                findNavController().navigate(ReviewOrderDetailsFragmentDirections.toAddOrReturnNav(orderData = json))
            }
        }

        // Load the details of the order passed in the navigation arguments
        viewModel.orderRequestAction.invoke(FetchOrderDetailsAction.FetchOrderDetails(args.orderId))
    }

    var adapter: OrderProductAdapter by autoCleared()

    /** The navigation argument as the dispatchers read it (app.doctorprofile.FragmentEventDispatcher 13). */
    val navArgsDelegate: Lazy<ReviewOrderDetailsArgs> get() = lazyOf(ReviewOrderDetailsArgs.fromBundle(requireArguments()))


}
