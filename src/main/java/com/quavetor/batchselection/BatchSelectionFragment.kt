/*
 * Screen that shows one product's details and its batches, and keeps a running total of the
 * selected batches. initView fills the header from the navigation arguments. It then collects the
 * view model's UI state and its event channel while the view is at least STARTED, and each event
 * recomputes the total. The batch fetch is submitted last, after both collectors have been
 * launched.
 */
package com.quavetor.batchselection

import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.gson.Gson
import com.jallatro.entity.arguments.PelvaViaProductArguments
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding2.ProductViewBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import com.quavetor.batchselection.roundAmount
import app.ui.state.Holder
import app.ui.lifecycle.formatAmount
import com.quavetor.batchselection.withoutBrackets
import ui.BatchSelectionAdapter
import app.ui.base2.BatchSelectionFragmentArgs
import app.ui.base2.FetchBatchListAction
import app.ui.base2.HiltBaseFragment
import ui.SelectedBatchAdapter
import app.ui.lifecycle.autoCleared
import app.ui.lifecycle.setSafeOnClickListener

@AndroidEntryPoint
class BatchSelectionFragment : HiltBaseFragment<ProductViewBinding>() {
    override fun createBinding() = ProductViewBinding.inflate(layoutInflater)

    var batchSelectionAdapter: BatchSelectionAdapter by autoCleared()

    var selectedBatchAdapter: SelectedBatchAdapter by autoCleared()

    /** The search results' adapter under the name the state handler (app.orderhistory.StateCollector 5) sets. */
    var batchAdapter: BatchSelectionAdapter
        get() = batchSelectionAdapter
        set(value) { batchSelectionAdapter = value }

    val viewModel: BatchSelectionViewModel by viewModels()

    private val navigationArgs by navArgs<BatchSelectionFragmentArgs>()

    /**
     * The "data" argument must hold a PelvaViaProductArguments, or this cast throws on first
     * access.
     */
    private val productArguments by lazy {
        app.ui.base2.BatchSelectionAction(this, 1).invoke() as PelvaViaProductArguments
    }

    override fun initView() {
        // Set first in initView because stateController is lateinit, so any read before this
        // assignment throws.
        stateController = Holder(binding.errorUi, binding.infoContainer)

        binding.placeholderBinding.boldValue.text = getString(R.string.batch_selection_title)
        binding.placeholderBinding.toolbarBackIv.setSafeOnClickListener { findNavController().navigateUp() }
        binding.searchEt.addTextChangedListener {
        }
        setupBatchSearch()

        binding.priceText.text = productArguments.productName
        binding.descriptionText.text = productArguments.packSize
        // The unit price is rounded before it is formatted for display.
        binding.nameText.text = productArguments.unitPrice.roundAmount().formatAmount()
        binding.subtitleText.text = productArguments.productDetails
        // A Kotlin list's toString separates items with ", ", so each comma becomes "|" while the
        // space after it stays.
        binding.titleText.text = productArguments.generics.toString().withoutBrackets().replace(",", "|")

        val uiState = viewModel.uiState
        val uiStateOwner = viewLifecycleOwner
        uiStateOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return, and the
            // state flow then hands over its latest value again.
            uiStateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                uiState.collect { state -> app.orderhistory.StateCollector(this@BatchSelectionFragment, 5).emit(state) }
            }
        }

        // The channel is rendezvous, so the view model's send waits until this collector takes the
        // event; each event reaches only one collector.
        val events = viewModel.eventChannel.receiveAsFlow()
        val eventOwner = viewLifecycleOwner
        eventOwner.lifecycleScope.launch {
            eventOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect { updateSelectedTotal() }
            }
        }

        binding.saveBtn.setSafeOnClickListener {
            app.ui.base2.BatchSelectionAction(this, 3).invoke()
        }
        binding.thumbnail.setOnClickListener {

        }

        // This runs on every initView call, so each new view triggers a fresh fetch.
        viewModel.submitAction(FetchBatchListAction(productArguments))
    }

    // Shows the summed trade price of all selected batches.
    fun updateSelectedTotal() {
        // Reads the view model's shared batches list as it stands when the event arrives. Each
        // selected batch adds its per-unit price times its quantity: baseTp 120, baseQty 10 and
        // totalQty 3 add 36. With nothing selected the sum is 0.
        val totalPrice = viewModel.batches.filter { it.isSelected }.sumOf {
            ((it.baseTp / it.baseQty) * it.totalQty)
        }
        binding.totalText.text = getString(R.string.taka_amount_format, totalPrice.roundAmount().formatAmount())
    }

    @Inject
    lateinit var gson: Gson

    lateinit var stateController: Holder
}
