/*
 * Shows a paged, searchable list of orders awaiting review, lets the user select several rows, and
 * passes every user action to ReviewOrderViewModel. setupViews wires the search field, toolbar,
 * scroll paging and selection buttons. It then starts two view-lifecycle collectors: one mirrors
 * the loading flag onto the progress bar, the other renders each event the view model sends and
 * redraws the selection bar. The selection list lives in the view model and the adapter callbacks
 * here change it directly, so updateSelectionUi and notifyDataSetChanged must follow every change.
 * Page, keyword and the accumulated order list are also view model fields that the scroll and
 * search handlers edit before asking for a refresh.
 */
package com.jallatro.revieworder

import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.constants.AppConstants
import app.ui.lifecycle.autoCleared
import app.ui.lifecycle.onClick
import app.ui.options.DetailViewBinding
import app.ui.state.Holder
import com.jallatro.revieworder.setupRecyclerView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import revieworder.ui.HiltFragmentBaseReview
import revieworder.ui.ReviewOrderClickHandler
import revieworder.ui.ReviewOrderRefreshAction
import revieworder.ui.ReviewOrderRejectAction
import revieworder.ui.ReviewOrderVerifyAction

@AndroidEntryPoint
class ReviewOrderFragment :
    HiltFragmentBaseReview<DetailViewBinding>() {
    val viewModel: ReviewOrderViewModel by viewModels()
    var adapter: ReviewOrderAdapter by autoCleared()
    var errorState: Holder? = null

    override fun setupViews() {
        val searchEt = binding.searchEt
        searchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The clear icon is only shown while there is text to clear
                binding.cancelTv.isVisible = !searchEt.text.isNullOrEmpty()
            }
        })

        errorState = Holder(binding.errorUi, binding.contentPanel)

        setupAdapter()
        binding.toolbar.apply {
            toolbarTitleTv.text = getString(R.string.order_review_title)
            toolbarFilterIv.isVisible = true
            toolbarBackIv.onClick { ReviewOrderClickHandler(this@ReviewOrderFragment, 7)() }
            toolbarFilterIv.onClick { findNavController().navigate(R.id.reviewOrderFilterFragment) }
        }

        val uiState = viewModel.uiState
        val uiStateOwner = viewLifecycleOwner
        // Collection runs only while the view is at least STARTED and restarts on each return, so
        // the progress bar is never written while the view is stopped.
        uiStateOwner.lifecycleScope.launch {
            uiStateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                uiState.collect { state ->
                    binding.progressBar.isVisible = state.isLoading
                }
            }
        }

        // Loads the next page once the list is scrolled to its end
        binding.itemRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // dy > 0 limits this to downward scrolls, and canScrollVertically(1) returning
                // false means the bottom is reached. The isLoading check stops a second page
                // request while one is running. For example, on page 2 reaching the end sets page
                // 3, and the refresh then requests it.
                if (dy > 0 && !recyclerView.canScrollVertically(1) && !viewModel.isLoading) {
                    viewModel.page++
                    viewModel.onEvent(ReviewOrderRefreshAction)
                }
            }
        })

        binding.searchEt.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Only the search action is consumed; returning false lets other IME actions go
                // through. The keyword replaces the old one through copy, paging restarts at 1,
                // and the accumulated orders are dropped so the new results do not append to the
                // previous list.
                viewModel.filterArguments = viewModel.filterArguments.copy(keyword = view.text.toString())
                viewModel.page = 1
                viewModel.orders.clear()
                viewModel.onEvent(ReviewOrderRefreshAction)
                true
            } else {
                false
            }
        }

        binding.cancelTv.onClick { ReviewOrderClickHandler(this, 2)() }
        // Verify and reject send the selection once their confirm dialog is confirmed.
        binding.verifyBtn.onClick { ReviewOrderClickHandler(this, 4)() }
        binding.rejectBtn.onClick { ReviewOrderClickHandler(this, 3)() }
        // Select all (MarkAllAction) and dismissing the selection; the view model's answer redraws the rows.
        binding.allCheckCb.onClick { ReviewOrderClickHandler(this, 5)() }
        binding.dismissSelectionTv.onClick { ReviewOrderClickHandler(this, 6)() }

        // eventChannel is a rendezvous channel, so each view model send suspends until this
        // collector takes the value; while the view is stopped, the request coroutines wait here
        // instead of losing results.
        val events = viewModel.eventChannel.receiveAsFlow()
        val eventsOwner = viewLifecycleOwner
        eventsOwner.lifecycleScope.launch {
            eventsOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect {
                    // updateSelectionUi follows render because a received result can change the
                    // row count that the select-all box is compared against.
                    render(it)
                    updateSelectionUi()
                }
            }
        }

        // Adds a refresh on top of the one the view model's init already starts, and only when
        // AppConstants reports it is initialized.
        if (AppConstants.isInitialized) viewModel.onEvent(ReviewOrderRefreshAction)
    }

    override fun createBinding(): DetailViewBinding {
        return DetailViewBinding.inflate(layoutInflater)
    }

    fun setupAdapter() {
        // Both callbacks toggle an item: remove returns false when the item was not selected, so
        // it is added instead, and the list never holds it twice. The first callback toggles only
        // while something is already selected, while the second toggles unconditionally and so can
        // start a selection from empty.
        adapter = ReviewOrderAdapter(
            { item ->
                if (viewModel.selectedItems.isNotEmpty()) {
                    if (!viewModel.selectedItems.remove(item)) viewModel.selectedItems.add(item)
                    updateSelectionUi()
                    adapter.notifyDataSetChanged()
                }
            },
            { item ->
                if (!viewModel.selectedItems.remove(item)) viewModel.selectedItems.add(item)
                updateSelectionUi()
                adapter.notifyDataSetChanged()
            }
        )
        requireContext().setupRecyclerView(binding.itemRv, adapter)
    }

    fun updateSelectionUi() {
        binding.selectionCl.isVisible = viewModel.selectedItems.isNotEmpty()
        // Compares counts only: 20 rows with 20 selected checks the box and 19 clears it; an empty
        // list with nothing selected also counts as equal.
        binding.allCheckCb.isChecked = viewModel.selectedItems.size == adapter.itemCount
        binding.txtTitle.text = getString(R.string.msg_selected, viewModel.selectedItems.size)
    }

    companion object {
        /** R8's table of the delegated properties (ReviewOrderInvoker reads it; nothing uses the entries). */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = emptyArray()
    }
}
