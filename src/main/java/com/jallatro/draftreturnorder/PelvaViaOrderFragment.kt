/*
 * Shows a draft return order for one customer: a header built from the customer's details, an
 * editable product list and a running total. orderArguments is read once, and products is a
 * mutable copy of its list. Removing a row updates products, while quantity changes go to
 * PelvaViaOrderActions. Batches picked on another screen come back through observeBarcodeArguments
 * and replace one product's batches. After each such change the total is worked out again. Events
 * from the view model are either shown as a message or forwarded to PelvaViaEventCollector.
 */
package com.jallatro.draftreturnorder

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.databinding.FragmentPelvaViaOrderBinding
import app.pelvavia.PelvaViaOrderFragmentArgs
import app.pelvavia.LoadSurveyAction
import app.ui.lifecycle.formatAmount as format
import app.common.format.formatBn as fromDotToBang
import app.ui.resource.getColorCompat as color
import app.ui.lifecycle.autoCleared as impl
import app.ui.lifecycle.launch
import app.ui.lifecycle.onClick
import app.ui.lifecycle.showMess
import androidx.navigation.fragment.findNavController
import app.pelvavia.PelvaViaEventCollector
import app.pelvavia.PelvaViaOrderActions
import app.pelvavia.PelvaViaOrderChecks
import app.scheduling.FontUtils
import app.ui.navigation.observeBarcodeArguments
import recycler.setup
import types.ShapeType
import app.ui.state.Holder
import app.userlocation.map.ImageLoader
import com.google.gson.Gson
import com.jallatro.entity.arguments.PelvaViaOrderArguments
import com.jallatro.entity.arguments.PelvaViaProductArguments
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PelvaViaOrderFragment : LoadSurveyAction<FragmentPelvaViaOrderBinding>() {

    val args by navArgs<PelvaViaOrderFragmentArgs>()

    /**
     * Built on first access from whatever PelvaViaOrderChecks(this, 3) returns; the cast throws if
     * that result is not a PelvaViaOrderArguments. The header, the navigation and the total all
     * read it.
     */
    val orderArguments: PelvaViaOrderArguments by lazy {
        PelvaViaOrderChecks(this, 3)() as PelvaViaOrderArguments
    }

    /** The listed products: the order's, less those removed. Kept while the view is re-created. */
    val products by lazy { orderArguments.products.toMutableList() }

    lateinit var holder: Holder

    @Inject lateinit var gson: Gson

    val viewModel by viewModels<PelvaViaOrderViewModel>()

    private var adapter: ReturnOrderProductAdapter by impl()

    /** The products list under the name the draft return's actions use (PelvaViaOrderActions). */
    val productAdapter get() = adapter

    override fun setupViews() {

        // Assigned on each setupViews; since it is lateinit, reading it before then throws.
        holder = Holder(binding.errorUi, binding.scrollView)

        binding.toolbar.apply {
            tvTitle.text = getString(R.string.return_order)
            addNewProductTv.isVisible = true

            // set listeners
            toolbarBackIv.onClick { requireActivity().onBackPressed() }
            // The customer goes to the product picker as Gson JSON passed through
            // FontUtils.base64Encode, under the key "customer".
            addNewProductTv.onClick {
                findNavController().navigate(R.id.action_pelvaViaOrderFragment_to_selectProductFragment,
                    androidx.core.os.bundleOf("customer" to FontUtils.base64Encode(gson.toJson(orderArguments.customer))))
            }
        }

        //set header details
        binding.header.apply {
            tvMessage.text = orderArguments.customer.customerName
            tvStatus.text = orderArguments.customer.phone
            tvTime.text = orderArguments.customer.address
            tvTitle.text = binding.root.context.getString(
                R.string.area_display,
                orderArguments.customer.areaName,
                orderArguments.customer.areaDisplayCode
            )

            // Only the exact flag "Y" counts as credit; any other value, null included, shows
            // Cash, and the badge colour below uses the same test.
            val isCredit = if (orderArguments.customer.creditFlag == "Y") "Credit" else "Cash"
            tvDate.text = isCredit

            tvDate.configure(
                backgroundColor = root.context.color(
                    if (orderArguments.customer.creditFlag == "Y") app.ui.R.color.red
                    else app.ui.R.color.colorPrimary
                ),
                shapeType = ShapeType.Rectangle,
                cornerRadiusDp = 50f
            )
            ImageLoader.loadImage(profileImageIv, orderArguments.customer.photo)
        }

        // Saving the draft is handed to PelvaViaOrderChecks with this fragment and 0.
        binding.draftBtn.onClick { PelvaViaOrderChecks(this, 0)() }

        // init product adapter
        adapter = ReturnOrderProductAdapter(
            onUpdateQty = {
                PelvaViaOrderActions(this, 1)(it)
            },
            onRemoveItem = { product ->
                products.removeAll { item -> item.productId == product.productId }
                adapter.submitList(products.toList())
                updateTotalAmount()
            }
        )

        //init list
        requireActivity().setup(binding.itemsRv, adapter)

        //init list
        adapter.submitList(products.toList())
        adapter.notifyItemRangeChanged(0, products.size)
        updateTotalAmount()

        // No observer is attached when no result source is found (null). Each result names a
        // product and its chosen batches, which replace that product's batches.
        observeBarcodeArguments<SelectedReturnMedicine>()?.observe(viewLifecycleOwner) {
            products.run {
                // The result comes again each time the view is re-created: a product removed since
                // is no longer listed, and its batches are left out.
                val obj = firstOrNull { item -> it?.productId == item.productId } ?: return@observe
                // Position of the matching product, used both to replace the entry and to refresh
                // its row.
                val visitedItem = indexOf(obj)
                mutableListOf<PelvaViaProductArguments>()
                    .apply {
                        // The adapter gets a fresh list copy, but the product objects in it are
                        // shared. Setting batchList therefore also changes the entry in products
                        // and in orderArguments.products. A null batchList in the result becomes
                        // an empty list.
                        addAll(products)
                        set(
                            index = visitedItem,
                            element = get(visitedItem).apply { batchList = it?.batchList?.toMutableList().orEmpty() }
                        )
                    }
                    .toList()
                    .run {
                        adapter.submitList(this)
                        // The row is redrawn by its index because its product was changed in
                        // place, not replaced by a new object.
                        adapter.notifyItemChanged(visitedItem)
                    }
            }

            updateTotalAmount()
        }

        // Events arrive typed as Any. Only CreatePelvaViaError is handled here, by showing its
        // message; every other event is passed to PelvaViaEventCollector.
        launch(viewModel.uiEvent) { action ->
            when (action) {
                is PelvaViaOrderViewEvent.CreatePelvaViaError -> context.showMess(
                    action.message
                )
                else -> PelvaViaEventCollector(this@PelvaViaOrderFragment).emit(action)
            }
        }
    }

    override fun inflateBinding() = FragmentPelvaViaOrderBinding.inflate(layoutInflater)

    /**
     * Update total amount
     */
    fun updateTotalAmount() {
        // Sums totalAmount over every batch of every product in orderArguments.products, then
        // applies format and fromDotToBang. For example, batches of 100 and 50 on one product and
        // 25 on another give 175.
        binding.totalView.text = orderArguments.products.sumOf { products ->
            products.batchList.sumOf { item -> item.totalAmount }
        }
            .format()
            .fromDotToBang()
    }
}
