/*
 * Shows an existing regular order for editing and turns the user's taps into actions for
 * UpdateOrderViewModel. The order arrives as JSON in the navigation arguments and is parsed once
 * with Gson; its items are copied into orderItems. That single list is shared by the product
 * adapter, the totals and the update request, so all three always see the same items. Events from
 * the view model are collected while the view is at least STARTED: a product selection replaces
 * the list and recomputes the totals, and any other event goes to render.
 */
package com.jallatro.updateorder

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.gson.Gson
import com.jallatro.entity.order.OrderItemsDetails
import com.jallatro.entity.order.RegularOrderDetailsApiEntity
import com.jallatro.updateorder.CustomErrorLayoutHelper
import app.ui.lifecycle.autoCleared
import extensions.paymentTypeLabel
import extensions.showTooltip
import app.ui.lifecycle.formatAmount
import app.util2.formatWithSeparators
import app.userlocation.map.loadImage
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import com.jallatro.updateorder.roundToTwoDecimals
import com.jallatro.updateorder.setupRecyclerView
import types.ShapeType
import updateorder.UpdateOrderBinding

class UpdateOrderFragment():
    UpdateOrderInjectFragment<UpdateOrderBinding>() {
    @Inject internal lateinit var gson: Gson
    val  viewModel: UpdateOrderViewModel by viewModels()

    private val args: UpdateOrderFragmentArgs by navArgs()
    /**
     * Parsed lazily on first access, which happens in initView, so gson must already be injected
     * by then.
     */
    val regularOrderDetails: RegularOrderDetailsApiEntity by lazy {
        gson.fromJson(args.regularOrderDetails, RegularOrderDetailsApiEntity::class.java)
    }
    /**
     * The same instance is handed to the adapter and sent with UpdateRegularOrder, so it is
     * mutated in place rather than reassigned.
     */
    val orderItems: ArrayList<OrderItemsDetails> = arrayListOf()

    private var adapter: UpdateRegularOrderProductSelectionAdapter by autoCleared()
    lateinit var errorUiHelper: CustomErrorLayoutHelper

    override fun  createBinding(): UpdateOrderBinding = UpdateOrderBinding.inflate(layoutInflater)

    override fun  initView() {
        binding.errorUi.let {
            errorUiHelper = CustomErrorLayoutHelper(
                errorUi = it,
                mainUi = binding.scrollView
            )
        }

        // Must run before setupItemsAdapter and updateTotals, which both read this list.
        orderItems.addAll(regularOrderDetails.orderDetails.orderItemsDetails)
        binding.profile.let {

            val data = regularOrderDetails.orderDetails
            it.profileImageIv.loadImage(data.customerPhoto)
            it.customerName.text = data.customerName
            it.phone.text = data.phone
            it.address.text = data.deliveryAddress
            it.area.text = data.areaName
            // The due is truncated to a whole number before formatting and is hidden when it is
            // zero or negative.
            it.currentDueTv.text = getString(R.string.current_due_s, regularOrderDetails.currentDue.toInt().formatWithSeparators())
            it.currentDueTv.isVisible = regularOrderDetails.currentDue > 0
            // paymentTypeLabel gives a pair: first is the label text and second is a colour
            // resource resolved with the card's context.
            it.creditFlag.text = data.creditFlag.paymentTypeLabel().first
            it.creditFlag.configure(
                ContextCompat.getColor(it.card.context, data.creditFlag.paymentTypeLabel().second),
                ShapeType.Rectangle,
                50f,
            )

        }
        binding.detail.let {
            it.orderNo.text = regularOrderDetails.orderDetails.orderNo
            it.addNewProductTv.visibility = View.VISIBLE
            it.toolbarBackIv.showTooltip { findNavController().popBackStack() }
        }

        setupItemsAdapter()
        // Only a read-only view is collected; with the view model's default MutableSharedFlow,
        // anything emitted while nobody collects is not replayed.
        val events = viewModel.eventFlow.asSharedFlow()
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return, so no
            // event reaches a stopped view.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect { event ->
                    when (event) {

                        is UpdateOrderEvent.ProductsSelected -> {
                            // Clears and refills the shared list so the adapter and the update
                            // request keep pointing at the same object.
                            orderItems.clear()
                            orderItems.addAll(event.products)
                            adapter.submitList(orderItems)
                            updateTotals()
                        }

                        else -> render(event)
                    }
                }
            }
        }

        binding.detail.addNewProductTv.showTooltip {
            viewModel.orderUpdateAction(FetchProductList)
        }
        binding.estDeliveryDateIv.showTooltip {
            viewModel.orderUpdateAction(
                FetchEstimatedDeliveryDate(regularOrderDetails.orderDetails.customerId)
            )
        }
        binding.updateBtn.showTooltip {
            // Sends the live list, so any edits made through the adapter are included.
            viewModel.orderUpdateAction(UpdateRegularOrder(regularOrderDetails.orderDetails, orderItems))
        }

        updateTotals()

        // The API sends "yyyy-MM-dd HH:mm:ss"; shown as "dd MMM yyyy", empty when it can't be parsed
        val estimatedDeliveryDate = regularOrderDetails.orderDetails.estDeliveryDate
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        // A failed parse leaves the string empty, and showEstimatedDeliveryDate then hides the
        // label.
        val formattedDate = try {
            val date = sdf.parse(estimatedDeliveryDate)
            SimpleDateFormat("dd MMM yyyy", Locale.US).format(date!!)
        } catch (e: ParseException) {
            e.printStackTrace()
            ""
        }
        showEstimatedDeliveryDate(formattedDate)
        // Requests the customer's delivery areas as soon as the screen is built.
        viewModel.orderUpdateAction(FetchCustomerAreaList(regularOrderDetails.orderDetails.customerId))

    }

    fun  setupItemsAdapter() {
        // The callback recomputes the totals whenever the adapter reports that an item changed.
        adapter = UpdateRegularOrderProductSelectionAdapter { updateTotals() }
        requireActivity().setupRecyclerView(binding.itemsRv, adapter)
        adapter.submitList(orderItems)
        adapter.notifyItemRangeChanged(0, adapter.itemCount)
    }

    fun  showEstimatedDeliveryDate(estimatedDeliveryDate: String) {
        try {
            binding.estimatedDeliveryDateTv.text = getString(R.string.est_delivery_date_s, estimatedDeliveryDate)
            // The tag keeps the bare formatted date next to the label text; both it and the
            // visibility are reset if formatting throws.
            binding.estimatedDeliveryDateTv.tag = estimatedDeliveryDate
            binding.estimatedDeliveryDateTv.isVisible = estimatedDeliveryDate.isNotEmpty()
        } catch (e: Exception) {
            binding.estimatedDeliveryDateTv.tag = null
            binding.estimatedDeliveryDateTv.isVisible = false
        }
    }

    /**
     * Sums per-unit values times quantity. For example, two items with unitTp 100, unitVat 5 and
     * unitDiscount 10 give subtotal 200, vat 10, total 210, discount 20 and payable 190.
     */
    fun  updateTotals() {
        val subtotal = orderItems.sumOf { it.unitTp * it.quantity }
        val vat = orderItems.sumOf { it.unitVat * it.quantity }
        val discount = orderItems.sumOf { it.unitDiscount * it.quantity }
        val payable = subtotal+vat
        with(binding) {
            subtotalTv.text = subtotal.roundToTwoDecimals().formatAmount()
            vatTv.text = vat.roundToTwoDecimals().formatAmount()
            totalTv.text = payable.roundToTwoDecimals().formatAmount()
            discountTv.text = discount.roundToTwoDecimals().formatAmount()
            // Unlike the other fields, which are rounded to two decimals, the payable is rounded
            // to a whole number.
            payableTv.text = (payable-discount).roundToInt().formatWithSeparators()
            // The discount row is shown only when some item carries a positive discount.
            discountGroup.isVisible = discount > 0
        }
    }

}
