package com.jallatro.orderdetails

import android.content.ClipData
import android.content.ClipboardManager
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import orderdetails.binding.OrderDetailsScreenBinding as DetailScreenBinding
import kotlinx.coroutines.flow.receiveAsFlow
import orderdetails.BaseHiltFragment
import orderdetails.CancelOrderEvent
import orderdetails.FetchOrderDetailsEvent
import orderdetails.OrderDetailsFragmentArgs
import orderdetails.OrderDetailsFragmentDirections
import orderdetails.OrderItemAdapter
import app.ui.state.Holder
import app.ui.lifecycle.autoCleared
import app.ui.lifecycle.onClick
import javax.inject.Inject
import extensions.collectLatestWhenStarted
import kotlinx.coroutines.flow.Flow
import orderdetails.ApiError
import orderdetails.ApiSuccess
import orderdetails.LoadingState
import orderdetails.OrderDetailsStateHandler
import orderdetails.OrderDetailsFlowCollector
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OrderDetailsFragment :
    BaseHiltFragment<DetailScreenBinding>(
    ) {
    internal val viewModel: OrderDetailsViewModel by viewModels()
    var adapter: OrderItemAdapter by autoCleared()
    private val args: OrderDetailsFragmentArgs by navArgs()

    // Switches between the error view and the scrollable content
    lateinit var stateHolder: Holder

    @Inject
    lateinit var gson: Gson

    // The names the screen's helpers (orderdetails) use.
    val errorHandler get() = stateHolder
    val navArgs get() = lazyOf(args)
    val sharedViewModel get() = navArgs
    fun getViewModel() = viewModel
    fun showMessage(message: String) = Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()

    /** Collects this flow while the view is started (a newer value replaces the older one's handling). */
    private infix fun <T> Flow<T>.flowWithLifecycle(action: suspend (T) -> Unit) =
        collectLatestWhenStarted(viewLifecycleOwner, action)

    override fun initView() {
        stateHolder = Holder(binding.errorUi, binding.scroll)
        with(binding.footerBar) {
            boldValue.text = getString(R.string.start_update)
            toolbarBackIv.onClick {
                parentFragmentManager.popBackStack()
            }
        }

        // The order is read from the view model on each state emission instead of being part of
        // the state, so the number and list refresh only when the loading state changes. A failed
        // fetch shows the error view.
        viewModel.state flowWithLifecycle { uiState ->
            binding.scroll.isVisible = !((uiState as? LoadingState)?.isLoading ?: false)
            if (uiState is ApiError) OrderDetailsStateHandler(this@OrderDetailsFragment, 1).emit(uiState)
            viewModel.orderDetails?.let { order ->
                binding.orderNoTv.text = order.orderDetails.orderNo
                OrderDetailsStateHandler(this@OrderDetailsFragment, 1).emit(ApiSuccess(order))
            }
        }
        // Each cancel outcome reaches one collector once: OrderDetailsStateHandler kind 0 shows its
        // message and, once cancelled, flags the history's reload and goes back.
        viewLifecycleOwner.lifecycleScope.launch(block = OrderDetailsFlowCollector(viewLifecycleOwner, viewModel.events.receiveAsFlow(), this))
        binding.cancelBtn.onClick {
            viewModel.eventChannel(CancelOrderEvent(args.orderId))
        }
        binding.orderNoTv.onClick {
            val clipboard = requireContext().getSystemService(ClipboardManager::class.java)
            // Only the order number text is copied; the clip label is left null.
            clipboard?.setPrimaryClip(ClipData.newPlainText(null, binding.orderNoTv.text))
        }
        binding.footerBar.updateOrderTv.onClick {
            val order = viewModel.orderDetails
            // Taps do nothing until a fetch has stored the order details.
            if (order != null) {
                // The loaded order is passed to the edit form as a JSON string.
                findNavController().navigate(
                    OrderDetailsFragmentDirections.actionOrderDetailsFragmentToOrderEditFormFragment(
                        gson.toJson(order),
                        true
                    )
                )
            }
        }
        // The fetch is issued only after the observers and click handlers are in place.
        viewModel.eventChannel(FetchOrderDetailsEvent(args.orderId))
    }

    override fun inflateBinding(): DetailScreenBinding = DetailScreenBinding.inflate(layoutInflater)
}
