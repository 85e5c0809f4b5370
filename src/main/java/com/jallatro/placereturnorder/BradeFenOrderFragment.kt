/*
 * Shows the screen for placing a return order. It fills in the customer details and the
 * replacement advance from the return arguments, lists the products in a recycler and shows price
 * totals. initView wires up the views and starts two lifecycle-bound collectors, one on the view
 * model's state flow and one on its event channel. It then dispatches a price fetch for the
 * returned products. The view model keeps the fetched prices and the special discount, and
 * updatePriceSummary reads them to recompute the totals.
 */
package com.jallatro.placereturnorder

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.gson.Gson
import com.jallatro.domain.apiusecase.product.FetchProductUpdatePriceApiUseCase
import com.jallatro.entity.arguments.ReturnOrderArguments
import app.bradefen.databinding.PlaceReturnBinding as ScrollFormBinding
import app.ui.state.Holder as ErrorMessageHandler
import app.ui.lifecycle.autoCleared
import app.ui.lifecycle.setSafeOnClickListener
import app.ui.lifecycle.formatAmount
import app.userlocation.map.loadImage
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import recycler.setup as setUpRecyclerView
import amount.round as roundAmount
import app.bradefen.BradeFenOrderCollector
import app.bradefen.BradeFenOrderFragmentArgs
import app.bradefen.BradeFenOrderHiltFragment
import app.bradefen.FetchProductUpdatePrice
import app.bradefen.FragmentCallback
import app.bradefen.ProductPriceAdapter as BradeFenOrderProductAdapter
import app.diff3.EntityDiffCallback
import types.ShapeType

class BradeFenOrderFragment :
    BradeFenOrderHiltFragment<ScrollFormBinding>() {
    val args by navArgs<BradeFenOrderFragmentArgs>()

    /**
     * The value is resolved on first access by invoking FragmentCallback(this, 0) and casting the
     * result, and it is reused after that. If the result is not a ReturnOrderArguments, the cast
     * throws ClassCastException.
     */
    val returnArguments: ReturnOrderArguments by lazy { FragmentCallback(this, 0)() as ReturnOrderArguments }
    val returnOrderArguments get() = returnArguments
    val productAdapter get() = adapter

    private var adapter: BradeFenOrderProductAdapter by autoCleared()

    val viewModel by viewModels<BradeFenOrderViewModel>()

    lateinit var errorHandler: ErrorMessageHandler

    @Inject
    lateinit var gson: Gson

    override fun initView() {
        errorHandler = ErrorMessageHandler(binding.errorUi, binding.nestedScrollView)

        // Each view gets a new adapter that uses EntityDiffCallback to diff item updates, and it
        // is attached to itemsRv through the hosting activity.
        adapter = BradeFenOrderProductAdapter(EntityDiffCallback())
        requireActivity().setUpRecyclerView(binding.itemsRv, adapter)

        binding.toolbar.apply {
            toolbarTitleTv.text = getString(R.string.place_return_order_title)
            toolbarBackIv.setSafeOnClickListener { findNavController().popBackStack() }
        }

        binding.placeOrderBtn.setSafeOnClickListener(FragmentCallback(this, 2))

        binding.customerInfoLayout.apply {
            val customerInfo = returnArguments.returnInvoice.customerInfo
            customerNameTv.text = customerInfo.displayName
            phoneTv.text = customerInfo.phone
            addressTv.text = customerInfo.address
            salesAreaTv.text = binding.root.context.getString(
                R.string.area_name_code_format,
                customerInfo.salesAreaName,
                customerInfo.salesAreCode
            )
            // Credit customers are flagged with "Y"
            paymentTypeTv.text = if (customerInfo.creditFlag == "Y") "Credit" else "Cash"
            // The badge colour uses the same "Y" test as the label, so a credit customer always
            // gets both the Credit text and the credit background.
            paymentTypeTv.configure(
                ContextCompat.getColor(
                    root.context,
                    if (customerInfo.creditFlag == "Y") R.color.credit_badge_background else R.color.cash_badge_background
                ),
                ShapeType.Rectangle,
                50f
            )
            profileImageIv.loadImage(customerInfo.customerPhoto)
        }

        // The replacement advance is rounded before formatting and shown in the taka amount
        // format, the same as every total in updatePriceSummary.
        binding.replacementAdvTv.text = getString(
            R.string.taka_amount_format,
            returnArguments.returnInvoice.customerInfo.replacementAdv.roundAmount().formatAmount()
        )

        val uiState = viewModel.uiState
        val stateOwner = viewLifecycleOwner
        // repeatOnLifecycle starts collecting each time the view reaches STARTED and cancels when
        // the view drops below it. Because uiState is a StateFlow, its latest value is delivered
        // again on each restart.
        stateOwner.lifecycleScope.launch {
            stateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                uiState.collect(BradeFenOrderCollector(this@BradeFenOrderFragment, 1))
            }
        }

        // The channel is read as a flow, so each event is consumed once by one collector. The
        // channel has no buffer, so a sender waits while the view is stopped rather than dropping
        // the event.
        val events = viewModel.eventFlow.receiveAsFlow()
        val eventOwner = viewLifecycleOwner
        eventOwner.lifecycleScope.launch {
            eventOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect(BradeFenOrderCollector(this@BradeFenOrderFragment, 0))
            }
        }

        // Request current prices for the returned products
        viewModel.actionDispatcher(
            FetchProductUpdatePrice(
                FetchProductUpdatePriceApiUseCase.Params(
                    returnArguments.returnInvoice.customerInfo.customerId,
                    returnArguments.returnInvoice.customerInfo.sbuId,
                    gson.toJson(returnArguments.products)
                )
            )
        )
    }

    override fun createBinding(): ScrollFormBinding =
        ScrollFormBinding.inflate(layoutInflater)

    /**
     * The total is recomputed from viewModel.productUpdatePrices and specialDiscount as they stand
     * at call time, so it must be called again after either of them changes.
     */
    fun updateTotalAmount() = updatePriceSummary()

    /**
     * The method sums baseTp, baseVat and discountedValue over the fetched prices. For example,
     * baseTp 100 and 50, baseVat 15 and 7.5, discounts 10 and 0, and a special discount of 5 give
     * TP 150, VAT 22.5, total 172.5, discount 10 and net payable 157.5. With an empty list every
     * sum is 0, but a positive special discount still shows and makes net payable negative.
     */
    private fun updatePriceSummary() {
        binding.apply {
            val totalTp = viewModel.productUpdatePrices.sumOf { it.baseTp }
            val totalVat = viewModel.productUpdatePrices.sumOf { it.baseVat }
            val totalDiscount = viewModel.productUpdatePrices.sumOf { it.discountedValue }
            val grossTotal = totalTp + totalVat
            totalTpTv.text = getString(R.string.taka_amount_format, totalTp.roundAmount().formatAmount())
            totalVatTv.text = getString(R.string.taka_amount_format, totalVat.roundAmount().formatAmount())
            totalAmountTv.text = getString(R.string.taka_amount_format, grossTotal.roundAmount().formatAmount())
            discountTv.text = getString(R.string.taka_amount_format, totalDiscount.roundAmount().formatAmount())
            // Each group is shown only for a strictly positive amount, so a zero discount hides
            // its row.
            discountGroup.isVisible = totalDiscount > 0.0
            specialDiscountGroup.isVisible = viewModel.specialDiscount > 0.0
            // Net payable is the gross total minus product and special discounts
            netPayableTv.text = getString(
                R.string.taka_amount_format,
                (grossTotal - (totalDiscount + viewModel.specialDiscount)).roundAmount().formatAmount()
            )
        }
    }
}
