/*
 * Shows a return order handed over as Base64-encoded JSON and lets its product list be changed
 * before sending an update. onCreate decodes the order and folds its invoice lines into one draft
 * entry per product. initViews fills the customer header, binds the list with quantity and remove
 * handlers, and listens both for products sent back from the add-product screen and for events
 * from UpdateReturnOrderViewModel. draftProducts is the one mutable state: the adapter shows it,
 * the navigation result appends to it, and the total is recomputed from it after each change.
 */
package com.jallatro.updatereturnorder

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.jallatro.entity.arguments.PelvaViaProductArguments
import com.jallatro.entity.returns.ReturnOrderDetailApiEntity
import com.jallatro.updatereturnorder.databinding.UpdateReturnBinding as DetailScreenBinding
import dagger.hilt.android.AndroidEntryPoint
import app.ui.error.ErrorUiHelper
import app.ui.lifecycle.autoCleared
import app.ui.lifecycle.onClick
import extensions.collectIn as collectFlow
import formatting.formatString as formatAsAmount
import app.userlocation.map.loadImage as img
import javax.inject.Inject
import navigation.getNavigationResult
import amount.round as roundDecimal
import recycler.setup as setupRv
import types.ShapeType
import timber.log.Timber
import app.returnorder.CollectionRepository2
import app.returnorder.DraftProductAdapter as NorvaVioProductAdapter
import app.returnorder.HiltUpdateNorvaVioBaseFragment
import app.returnorder.ProductSelectionFragment
import app.returnorder.ShowBottomSheet
import app.returnorder.ShowToastMessage
import app.returnorder.UpdateLoadingState
import app.returnorder.UpdateNorvaVioActions
import app.returnorder.UpdateNorvaVioFragmentArgs
import app.returnorder.UpdateNorvaVioHandlers
import app.doctorprofile.FragmentEventDispatcher
import app.scheduling.base64Decode

@AndroidEntryPoint
class UpdateNorvaVioFragment : HiltUpdateNorvaVioBaseFragment<DetailScreenBinding>() {

    override fun inflateBinding(): DetailScreenBinding =
        DetailScreenBinding.inflate(layoutInflater)

    /**
     * A Lazy rather than a delegate, so every use goes through viewModel.value.
     */
    val viewModel = viewModels<UpdateReturnOrderViewModel>()
    val sharedViewModel = navArgs<UpdateNorvaVioFragmentArgs>()
    /**
     * Decoded once, on first read; that read happens in onCreate, after Hilt has injected gson
     * during attach, so gson is set by then.
     */
    val returnOrderDetail: ReturnOrderDetailApiEntity by lazy {
        gson.fromJson(base64Decode(sharedViewModel.value.arguments), ReturnOrderDetailApiEntity::class.java)
    }
    var adapter: NorvaVioProductAdapter by autoCleared()

    /**
     * Filled once per fragment instance in onCreate, so a recreated view reuses the same drafts
     * instead of rebuilding them from the arguments.
     */
    val draftProducts = ArrayList<PelvaViaProductArguments>()

    lateinit var errorUiHelper: ErrorUiHelper

    @Inject
    lateinit var gson: Gson

    /**
     * distinctBy keeps the first line of each productId and so fixes the order; e.g. lines A(a1),
     * B(b1), A(a2) give A with [a1, a2], then B with [b1].
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // One entry per product, carrying the batches of all invoice lines of that product
        draftProducts.addAll(
            returnOrderDetail.invDetailsInfo.distinctBy { it.productId }.map { details ->
                PelvaViaProductArguments(
                    details.productId,
                    details.displayName,
                    details.unitPrice,
                    details.productDetails,
                    details.packSize,
                    details.generics,
                    returnOrderDetail.invDetailsInfo
                        .filter { it.productId == details.productId }
                        .flatMap { it.batchList }
                )
            }
        )
        // Logs every batch across all drafts as one flattened list.
        Timber.d(draftProducts.flatMap { it.batchList }.toString())
    }

    override fun initViews() {
        // Built here because it needs the binding, which only exists once the view does.
        errorUiHelper = ErrorUiHelper(binding.errorUi, binding.scrollArea)

        binding.itemList.apply {
            boldValue.text = getString(R.string.list_of_products)
            addNewProductTv.isVisible = true
            toolbarBackIv.onClick { findNavController().navigateUp() }
            addNewProductTv.onClick(UpdateNorvaVioActions(this@UpdateNorvaVioFragment, 3))
        }

        binding.toolbar.apply {
            messageView.text = returnOrderDetail.customerInfo.displayName
            statusView.text = returnOrderDetail.customerInfo.phone
            timeView.text = returnOrderDetail.customerInfo.address
            titleView.text = binding.root.context.getString(
                R.string.sales_area_with_code,
                returnOrderDetail.customerInfo.salesAreaName,
                returnOrderDetail.customerInfo.salesAreCode
            )

            settingsCache.apply {
                // Only the exact value "Y" counts as credit; anything else, including null or "y",
                // shows Cash in orange.
                text =
                    if (returnOrderDetail.customerInfo.creditFlag == "Y") "Credit" else "Cash"
                configure(
                    ContextCompat.getColor(
                        root.context,
                        if (returnOrderDetail.customerInfo.creditFlag == "Y")
                            R.color.colorPrimary
                        else R.color.orange
                    ),
                    ShapeType.Rectangle,
                    50f
                )
            }

            profileImageIv.img(returnOrderDetail.customerInfo.customerPhoto)
        }

        binding.updateBtn.onClick(UpdateNorvaVioActions(this, 0))
        setUpItemsList()
        // Runs after the list is set up, so the first total matches the drafts from onCreate.
        updateTotalAmount()
        // Product picked on the add-product screen
        getNavigationResult<PelvaViaProductArguments>()?.observe(viewLifecycleOwner) { product ->
            draftProducts.add(product)
            // The new item always sits at the end, so size - 1 is its index.
            adapter.notifyItemInserted(draftProducts.size - 1)
            updateTotalAmount()
        }
        // Collected with the view's lifecycle owner; event types not matched below are ignored.
        viewModel.value.eventFlow.collectFlow(viewLifecycleOwner) { event ->
            when (event) {
                is ShowToastMessage -> {
                    Snackbar.make(binding.root, event.message, Snackbar.LENGTH_SHORT).show()
                }

                is UpdateLoadingState -> binding.updateBtn.isEnabled = !event.loading

                // The product list to add from (UpdateReturnOrderLambda / ResultCollector).
                is ShowBottomSheet -> ProductSelectionFragment(event.products, FragmentEventDispatcher(this, 10))
                    .show(childFragmentManager, "ProductSelectionFragment")

                // Compared by equality, so only that exact object triggers the navigation up.
                CollectionRepository2 -> {
                    findNavController().navigateUp()
                }
            }
        }
    }

    /**
     * Rebuilt on every initViews, since the adapter is tied to the current view while
     * draftProducts outlives it.
     */
    fun setUpItemsList() {
        adapter = NorvaVioProductAdapter(
            onUpdateQty = UpdateNorvaVioHandlers(this, 1),
            onRemoveItem = UpdateNorvaVioHandlers(this, 0)
        )
        requireActivity().setupRv(binding.itemsRv, adapter)
        adapter.submitList(draftProducts)
        adapter.notifyItemRangeChanged(0, draftProducts.size)
    }

    /**
     * Sums totalAmount over every batch of every draft, then rounds and formats; e.g. batch totals
     * 10 and 5 plus 2 give 17, and an empty list gives 0.
     */
    fun updateTotalAmount() {
        binding.totalText.text =
            draftProducts.sumOf { product ->
                product.batchList.sumOf { batch ->
                    batch.totalAmount
                }
            }.roundDecimal().formatAsAmount()
    }

}
