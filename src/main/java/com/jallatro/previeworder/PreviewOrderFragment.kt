/*
 * Shows a customer's card and cart for review, then lets the user place the order or go back. The
 * customer comes from a JSON navigation argument, and the cart lines come from the view model.
 * Clicks and back presses go as actions to viewModel.handler, which saves the cart before it
 * navigates. Two collectors, active only while the view is started, follow the cart state and the
 * navigation event channel. setupViews launches both collectors before it asks for the cart items.
 */
package com.jallatro.previeworder

import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.gson.Gson
import com.jallatro.entity.customer.CustomerApiEntity
import dagger.hilt.android.AndroidEntryPoint
import databinding.PreviewOrderBinding
import app.ui.lifecycle.formatAmount
import app.userlocation.map.loadImage
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import amount.round as roundTwoDecimals
import types.ShapeType
import app.ui.lifecycle.autoCleared
import app.ui.lifecycle.onClick
import app.cart.CartItems
import app.cart.CartStateCollector

@AndroidEntryPoint
class PreviewOrderFragment : FragmentComponentHolder<PreviewOrderBinding>() {

    val viewModel: PreviewOrderViewModel by viewModels()
    var adapter: CartItemAdapter by autoCleared()
    /** The adapter under the name app.cart.CartStateCollector uses. */
    var cartAdapter: CartItemAdapter
        get() = adapter
        set(value) { adapter = value }
    private val args: PreviewOrderFragmentArgs by navArgs()
    val customer: CustomerApiEntity by lazy {
        // Parsed once, on first read, which happens in setupViews; gson must already be injected
        // by then.
        gson.fromJson(args.customer, CustomerApiEntity::class.java)
    }

    @Inject
    lateinit var gson: Gson

    override fun setupViews() {
        binding.apply {
            toolbar.apply {
                boldValue.text = getString(R.string.preview_order)
                addNewProductTv.apply {
                    isVisible = true
                    onClick { viewModel.handler(ViewAction.PreviewOrderAction.ToAddProduct(customer.customerId)) }
                }
                toolbarBackIv.onClick { viewModel.handler(ViewAction.PreviewOrderAction.GoBack) }
            }
            customerCard.apply {
                messageView.text = customer.customerName
                phoneTv.text = customer.phone
                timeView.text = customer.address
                titleView.text = binding.root.context.getString(
                    R.string.area_with_code,
                    customer.areaName,
                    customer.areaDisplayCode
                )
                currentDueTv.text =
                    root.context.getString(R.string.current_due, customer.currentDue.formatAmount())
                creditLimitTv.text =
                    root.context.getString(
                        R.string.credit_limit,
                        customer.creditLimit.formatAmount()
                    )
                currentDueTv.isVisible = customer.currentDue > 0.0 // Show only if currentDue > 0
                creditLimitTv.isVisible = customer.creditLimit > 0.0 // Show only if creditLimit > 0
                customer.creditFlag.let {
                    // Only the exact value "Y" counts as credit and gets the green badge; any
                    // other value shows "Cash" in the light green.
                    val flag = if (it == "Y") "Credit" else "Cash"
                    val textColor = if (it == "Y") R.color.green else R.color.green_light
                    settingsCache.text = flag
                    settingsCache.configure(
                        ContextCompat.getColor(root.context, textColor),
                        ShapeType.Rectangle,
                        50f
                    )
                }
                profileImageIv.loadImage(customer.photo)
            }
            val cartOwner = viewLifecycleOwner
            cartOwner.lifecycleScope.launch {
                // Collection stops below STARTED and restarts on return. Because cartItemsState is
                // a StateFlow, the latest state is delivered again each time, so the visibility
                // and rows are redrawn.
                cartOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.cartItemsState.collect { state ->
                        when (state) {
                            is CartEmptyState.Empty -> {
                                emptyCart.isVisible = true
                                rvCartList.isVisible = false
                            }

                            is CartEmptyState.NonEmpty -> {
                                emptyCart.isVisible = false
                                rvCartList.isVisible = true
                                // Runs on each NonEmpty state and hands over the view model's live
                                // list, which GetCartItems has just refilled.
                                CartStateCollector(this@PreviewOrderFragment).emit(CartItems(viewModel.cartItems))
                            }

                            else -> Unit
                        }
                    }
                }
            }
            proceedBtn.onClick {
                viewModel.handler(ViewAction.PreviewOrderAction.PlaceOrder)
            }
            emptyCart.onClick {
                viewModel.handler(ViewAction.PreviewOrderAction.GoBack)
            }
            // The channel is rendezvous, so the view model's send waits until this collector takes
            // the event. Each event is consumed once and is not replayed after a restart.
            val events = viewModel.eventFlow.receiveAsFlow()
            val eventOwner = viewLifecycleOwner
            eventOwner.lifecycleScope.launch {
                eventOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    events.collect { event ->
                        when (event) {
                            is NavigationEvent.NavigateTo -> findNavController().navigate(event.destinationId, arguments)
                            is NavigationEvent.NavigateUp -> findNavController().navigateUp()
                            else -> Unit
                        }
                    }
                }
            }
            // Sent after both collectors are launched. The state goes to Nil, which both when
            // branches ignore, and then to Empty or NonEmpty once the fetch returns.
            viewModel.handler(ViewAction.PreviewOrderAction.GetCartItems(customer.customerId))
            // Back presses go through GoBack, so the cart is saved before navigating up, as with
            // the toolbar arrow.
            requireActivity().onBackPressedDispatcher.addCallback(this@PreviewOrderFragment) {
                viewModel.handler(ViewAction.PreviewOrderAction.GoBack)
            }
        }
    }

    override fun inflateBinding(): PreviewOrderBinding = PreviewOrderBinding.inflate(layoutInflater)

    /** The totals under the name the cart rows' handlers use. */
    fun updateTotals() = calculateTotal()

    // Sums price and VAT of all cart items and shows the rounded totals
    fun calculateTotal() {
        binding.apply {
            // Each sum is rounded on its own, and the grand total uses the unrounded sums. For
            // example, items at 10.0×3 with VAT 1.5 and at 5.5×2 with VAT 0.5 give a subtotal of
            // 41.0, VAT of 5.5 and a grand total of 46.5. An empty cart shows zeros.
            val subTotal = viewModel.cartItems.sumOf { it.unitPrice * it.quantity }
            val totalVat = viewModel.cartItems.sumOf { it.unitVat * it.quantity }
            subTotalTv.text = subTotal.roundTwoDecimals().formatAmount()
            vatTv.text = totalVat.roundTwoDecimals().formatAmount()
            grandTotalTv.text = (subTotal + totalVat).roundTwoDecimals().formatAmount()
        }
    }

    companion object {
        /** The autoCleared adapter (app/doctorprofile/FragmentWarmup reads it from Java). */
        @JvmField val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(PreviewOrderFragment::adapter)
    }
}
