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
import detailscreen.DetailScreenBinding
import dagger.hilt.android.AndroidEntryPoint
import errorui.ErrorUiHelper
import app.ui.lifecycle.autoCleared
import app.ui.lifecycle.onClick
import extensions.collectFlow
import formatting.formatAsAmount
import images.img
import javax.inject.Inject
import navigation.getNavigationResult
import numbers.roundDecimal
import recycler.setupRv
import types.ShapeType
import timber.log.Timber

@AndroidEntryPoint
class UpdateNorvaVioFragment : HiltUpdateNorvaVioBaseFragment<DetailScreenBinding>() {

    override fun inflateBinding(): DetailScreenBinding =
        DetailScreenBinding.inflate(layoutInflater)

    private val viewModel: UpdateReturnOrderViewModel by viewModels()
    private val args: UpdateNorvaVioFragmentArgs by navArgs()
    /**
     * Parsed from the navigation argument on first access, which is onCreate, so the JSON is
     * decoded once per fragment instance.
     */
    private val returnOrderDetail: ReturnOrderDetailApiEntity by lazy {
        gson.fromJson(args.returnDetails, ReturnOrderDetailApiEntity::class.java)
    }
    var adapter: NorvaVioProductAdapter by autoCleared()

    /**
     * Built in onCreate rather than initViews so a recreated view reuses the same list, keeping
     * added and removed products. The adapter, the total and the update request all read this one
     * list.
     */
    private val draftProducts = ArrayList<PelvaViaProductArguments>()

    lateinit var errorUiHelper: ErrorUiHelper

    @Inject
    lateinit var gson: Gson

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
        // Logs every batch of every product after grouping.
        Timber.d(draftProducts.flatMap { it.batchList }.toString())
    }

    override fun initViews() {
        errorUiHelper = ErrorUiHelper(binding.errorUi, binding.scrollArea)

        binding.itemList.apply {
            boldValue.text = getString(R.string.list_of_products)
            addNewProductTv.isVisible = true
            toolbarBackIv.onClick { findNavController().navigateUp() }
            addNewProductTv.onClick {
                findNavController().navigate(
                    UpdateNorvaVioFragmentDirections.actionDraftFragmentToAddReturnFragment()
                )
            }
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
                text =
                    if (returnOrderDetail.customerInfo.creditFlag == "Y") "Credit" else "Cash"
                d(
                    ContextCompat.getColor(
                        root.context,
                        if (returnOrderDetail.customerInfo.creditFlag == "Y")
                            com.jallatro.designsystem.resources.R.color.ocean_blue
                        else com.jallatro.designsystem.resources.R.color.carrot_orange
                    ),
                    ShapeType.Rectangle,
                    50f
                )
            }

            profileImageIv.img(returnOrderDetail.customerInfo.customerPhoto)
        }

        binding.updateBtn.onClick {
            viewModel.uiState.dispatch(
                UpdateReturnOrderIntents.UpdateNorvaVio(returnOrderDetail, draftProducts)
            )
        }
        setUpItemsList()
        updateTotalAmount()
        // Product picked on the add-product screen
        getNavigationResult<PelvaViaProductArguments>()?.observe(viewLifecycleOwner) { product ->
            draftProducts.add(product)
            // The new product was appended, so its row is the last index; with three products
            // already listed it is inserted at 3.
            adapter.notifyItemInserted(draftProducts.size - 1)
            updateTotalAmount()
        }
        viewModel.eventFlow.collectFlow(viewLifecycleOwner) { event ->
            when (event) {
                is UpdateReturnOrderEvent.ShowSnackbar -> {
                    Snackbar.make(binding.root, event.message, Snackbar.LENGTH_SHORT).show()
                }

                is UpdateReturnOrderEvent.SetResultAndNavigateUp -> {
                    findNavController().navigateUp()
                }
            }
        }
    }

    private fun setUpItemsList() {
        adapter = NorvaVioProductAdapter(
            onUpdateQty = { updateTotalAmount() },
            onRemoveItem = { product ->
                draftProducts.remove(product)
                adapter.notifyDataSetChanged()
                updateTotalAmount()
            }
        )
        requireActivity().setupRv(binding.itemsRv, adapter)
        adapter.submitList(draftProducts)
        adapter.notifyItemRangeChanged(0, draftProducts.size)
    }

    private fun updateTotalAmount() {
        // The total is the sum of totalAmount over every batch of every product, rounded before
        // formatting; batches of 10.5 and 4.25 show 14.75. It is recomputed after every quantity
        // change, addition and removal, and is zero for an empty list.
        binding.totalText.text =
            draftProducts.sumOf { product ->
                product.batchList.sumOf { batch ->
                    batch.totalAmount
                }
            }.roundDecimal().formatAsAmount()
    }

}
