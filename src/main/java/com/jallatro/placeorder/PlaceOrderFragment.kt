/*
 * Shows the checkout screen for one customer: it parses the customer from the navigation
 * arguments, fills the header card, lists the cart's priced products with their totals, and lets
 * the user pick an estimated delivery date. initView sets things up in a fixed order: the error
 * holder and adapter first, then click handlers, then two collectors bound to the view lifecycle,
 * and only then the two load actions. Each state emission from PlaceOrderViewModel redraws the
 * list and totals from its productUpdates, and one-off events go to PlaceOrderStateCollector. The
 * public getters, event and reloadCartItems give the checkout's helpers access to this fragment's
 * members.
 */
package com.jallatro.placeorder

import android.app.DatePickerDialog
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.core.content.ContextCompat.getColor as getColorCompat
import com.google.gson.Gson
import com.jallatro.entity.customer.CustomerApiEntity
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentPlaceOrderBinding
import app.ui.state.Holder as ErrorUiHandler
import app.ui.lifecycle.formatAmount as doubleToTwoDigitFormat
import app.userlocation.map.loadImage
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import amount.round as doubleToDecimalFormat
import placeorder.BaseFragment
import placeorder.LoadCustomerDetails
import placeorder.LoadOrderDetails
import placeorder.OrderProductAdapter
import placeorder.PlaceOrder
import app.order.ui.PlaceOrderFragmentArgs
import types.ShapeType
import app.ui.lifecycle.autoCleared
import app.ui.lifecycle.setSafeOnClickListener
import app.order.ui.PlaceOrderCallback
import app.order.ui.PlaceOrderEvent
import app.order.ui.PlaceOrderStateCollector
import recycler.RecyclerSetup.setup as nestedPaginationRecyclerView

@AndroidEntryPoint
class PlaceOrderFragment : BaseFragment<FragmentPlaceOrderBinding>() {

    @Inject
    lateinit var gson: Gson

    private lateinit var errorHelper: ErrorUiHandler
    private val args: PlaceOrderFragmentArgs by navArgs()

    // The customer arrives as JSON in the navigation arguments
    val customer by lazy { gson.fromJson(args.customer, CustomerApiEntity::class.java) }

    private var adapter: OrderProductAdapter by autoCleared()

    // The names the checkout's helpers (app/order/ui) use.
    val errorHandler get() = errorHelper
    val cartAdapter get() = adapter
    val navArgs get() = lazyOf(args)
    fun event(action: Any) = viewModel.submitAction(action)
    /**
     * Sends the same LoadOrderDetails that initView sends, so the cart is fetched again from
     * scratch.
     */
    fun reloadCartItems() = viewModel.submitAction(LoadOrderDetails(customer.customerId, customer.sbuId))

    val viewModel: PlaceOrderViewModel by viewModels()

    /**
     * Sums over productUpdates. Each product adds totalPrice to the subtotal, baseVat times
     * quantity to the VAT, and discountedValue to the discount; all four labels are rounded and
     * then formatted to two digits.
     */
    fun updateTotals() {
        var subTotal = 0.0
        var totalVat = 0.0
        var totalDiscount = 0.0

        viewModel.productUpdates.forEach { subTotal += it.totalPrice }
        viewModel.productUpdates.forEach { totalVat += it.baseVat.times(it.quantity) }
        viewModel.productUpdates.forEach { totalDiscount += it.discountedValue }

        // This is the total before any discount. For example, a subtotal of 100 and VAT of 15 give
        // 115.
        val total: Double = subTotal + totalVat

        binding.tvSubTotal.text = subTotal.doubleToDecimalFormat().doubleToTwoDigitFormat()
        binding.tvTotalVat.text = totalVat.doubleToDecimalFormat().doubleToTwoDigitFormat()
        binding.tvTotal.text = total.doubleToDecimalFormat().doubleToTwoDigitFormat()
        binding.tvTotalDiscount.text = totalDiscount.doubleToDecimalFormat().doubleToTwoDigitFormat()

        // The discount row shows only when some product carries a positive discount.
        binding.discountGroup.isVisible = totalDiscount > 0.0

        binding.specialDiscountGroup.isVisible = when {
            viewModel.specialDiscount > 0.0 -> true
            else -> false
        }

        // Payable amount, which subtracts both the product discounts and the view model's special
        // discount. Continuing the example, 115 minus (10 + 5) shows 100.
        binding.tvAclTotal.text =
            (total - (totalDiscount + viewModel.specialDiscount)).doubleToDecimalFormat().doubleToTwoDigitFormat()
    }

    override fun createBinding() = FragmentPlaceOrderBinding.inflate(layoutInflater)

    override fun initView() {

        // Must run before the collectors start, because errorHandler reads this lateinit field and
        // would throw if it were still unset.
        errorHelper = ErrorUiHandler(binding.errorUi, binding.scrollView)

        adapter = OrderProductAdapter()
        // The adapter is attached here, before any state emission calls submitList on it.
        nestedPaginationRecyclerView(requireActivity(), binding.itemsRv, adapter)

        binding.toolbarLayout.toolbarTitleTv.text = getString(R.string.order_note)
        binding.toolbarLayout.addNewProductTv.isVisible = true
        binding.toolbarLayout.toolbarBackIv.setSafeOnClickListener {
            PlaceOrderCallback(this, 2)()
        }
        binding.toolbarLayout.addNewProductTv.setSafeOnClickListener {
            PlaceOrderCallback(this, 3)()
        }

        binding.placeOrderBtn.setSafeOnClickListener {
            PlaceOrderCallback(this, 0)()
        }

        binding.estDeliveryDateIv.setSafeOnClickListener {
            // The picker opens on today's date. DatePickerDialog reports months counted from 0, so
            // month + 1 turns 0 into "01"; Locale.US keeps the digits ASCII.
            val calendar = Calendar.getInstance()
            DatePickerDialog(
                requireContext(),
                { _, year, month, dayOfMonth ->
                    setEstimatedDeliveryDate(
                        String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth)
                    )
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH),
            ).show()
        }

        binding.include.run {
            tvCustomerName.text = customer.customerName
            tvCustomerPhone.text = customer.phone
            tvCustomerAddress.text = customer.address
            tvCustomerArea.text = binding.root.context.getString(
                R.string.placeholder_area_and_route,
                customer.areaName,
                customer.areaDisplayCode,
            )
            currentDueTv.text = root.context.getString(
                R.string.current_due_placeholder,
                customer.currentDue.doubleToTwoDigitFormat(),
            )
            creditLimitTv.text = root.context.getString(
                R.string.credit_limit_placeholder,
                customer.creditLimit.doubleToTwoDigitFormat(),
            )

            // Zero or negative due and limit amounts hide their lines.
            currentDueTv.isVisible = customer.currentDue > 0.0
            creditLimitTv.isVisible = customer.creditLimit > 0.0

            // Only "Y" counts as credit. Any other value, including null, shows Cash in green.
            val creditFlag = when (customer.creditFlag) {
                "Y" -> "Credit"
                else -> "Cash"
            }

            tvCreditFlag.text = creditFlag
            tvCreditFlag.configure(
                getColorCompat(
                    root.context,
                    if (customer.creditFlag == "Y") R.color.color_red else R.color.color_green,
                ),
                ShapeType.Rectangle,
                50f,
            )

            profileImageIv.loadImage(customer.photo)
        }

        val stateFlow = viewModel.stateFlow
        val stateOwner = viewLifecycleOwner
        stateOwner.lifecycleScope.launch {
            stateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                stateFlow.collect {
                    // Every emission resubmits a snapshot copy, so later changes to productUpdates
                    // don't alter the list the adapter already holds.
                    adapter.submitList(viewModel.productUpdates.toList())
                    updateTotals()
                }
            }
        }

        // eventFlow is a Channel, so each event reaches a single collector once and is not
        // replayed after a restart.
        val events = viewModel.eventFlow.receiveAsFlow()
        val eventOwner = viewLifecycleOwner
        eventOwner.lifecycleScope.launch {
            eventOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect {
                    // The cast fails for any event that is not a PlaceOrderEvent.
                    PlaceOrderStateCollector(this@PlaceOrderFragment).emit(it as PlaceOrderEvent)
                }
            }
        }

        // Sent after both collectors are launched.
        viewModel.submitAction(LoadOrderDetails(customer.customerId, customer.sbuId))

        viewModel.submitAction(LoadCustomerDetails(customer.customerId))
    }

    /**
     * The raw date string goes into the view's tag apart from the placeholder label. An empty
     * string hides the view.
     */
    fun setEstimatedDeliveryDate(date: String) {
        binding.estimatedDeliveryDateTv.text =
            getString(R.string.placeholder_estimated_delivery_date, date)
        binding.estimatedDeliveryDateTv.tag = date
        binding.estimatedDeliveryDateTv.isVisible = date.isNotEmpty()
    }
}
