/*
 * Shows a product list with a search box. setupViews wires the views, then collects the view
 * model's uiState while the view is at least STARTED and passes each state to render. render
 * either fills the adapter or drives the Holder's loading and error display. Typing only toggles
 * the cancel button; a search reaches the view model only when the keyboard's search action fires.
 * The retry buttons and the first load both send LoadProducts through refreshHandler. stateHolder
 * and adapter are assigned in setupViews, so render must not run before it.
 */
package com.jallatro.products

import A5.ItemDiffCallback
import app.ui.state.Holder
import L7.LoadProducts
import L7.ProductBaseFragment
import L7.ProductListAdapter
import M7.HistoryBindingM7
import app.ui.lifecycle.autoCleared
import app.ui.lifecycle.onClick
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.products.ApiError
import app.products.DataEmpty
import app.products.Loading
import app.products.ProductList
import app.products.ProductsUiState
import app.products.SearchProduct
import app.products.SearchProductResult
import recycler.RecyclerSetup.setup as setUpRecyclerView

@AndroidEntryPoint
class ProductListFragment : ProductBaseFragment<HistoryBindingM7>() {

    /**
     * lateinit and set in setupViews; render uses it for every state except SearchProductResult,
     * so it must be assigned before the collector starts.
     */
    lateinit var stateHolder: Holder

    override fun createBinding(): HistoryBindingM7 {
        return HistoryBindingM7.inflate(layoutInflater)
    }

    val viewModel: ProductsViewModel by viewModels()

    var adapter: ProductListAdapter by autoCleared()

    /** Shows one state of the list (app.products.collectProductList hands them here too). */
    fun render(state: ProductsUiState) {
        // A ProductList hides the loader before its rows are submitted, while a
        // SearchProductResult only replaces the rows. Both error cases offer a retry that reloads
        // the full list with LoadProducts; DataEmpty shows the R.string.order_no_product text in
        // place of a server message.
        when (state) {
            is ProductList -> { stateHolder.showLoading(false); adapter.submitList(state.products) }
            is SearchProductResult -> adapter.submitList(state.products)
            is Loading -> stateHolder.showLoading(state.loading)
            is ApiError -> Holder.showError(stateHolder, state.message) { viewModel.refreshHandler(LoadProducts) }
            DataEmpty -> Holder.showError(stateHolder, getString(R.string.order_no_product)) { viewModel.refreshHandler(LoadProducts) }
        }
    }

    override fun setupViews() {
        val searchEt = binding.searchEt
        searchEt.doAfterTextChanged {
            // Runs on every edit, so cancelTv shows only while the field holds text and hides
            // again once the cancel button empties it.
            binding.cancelTv.isVisible = searchEt.text.isNotEmpty()
        }

        // Must come before the uiState collector below, because render calls into stateHolder.
        stateHolder = Holder(binding.errorUi, binding.itemRv)

        adapter = ProductListAdapter(ItemDiffCallback(21))
        setUpRecyclerView(requireContext(), binding.itemRv, adapter)

        // Only IME_ACTION_SEARCH is consumed: it returns true and sends the current text as a
        // SearchProduct. Every other action returns false, so the system handles it.
        binding.searchEt.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.refreshHandler(SearchProduct(searchEt.text.toString()))
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        // Cancel button click listener
        binding.cancelTv.onClick {
            // Emptying the text fires doAfterTextChanged, which hides this button; it does not
            // reload or reset the list.
            binding.searchEt.setText("")
        }

        val toolbar = binding.toolbar
        toolbar.boldValue.text = getString(R.string.product)
        toolbar.toolbarBackIv.onClick {
            findNavController().navigateUp()
        }

        // Observe the UI state flow
        val uiState = viewModel.uiState
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts when the view returns; since uiState is
            // a StateFlow, each restart re-delivers its current value to render.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                uiState.collect { state ->
                    // Submit the list of products to the adapter
                    render(state)
                }
            }
        }

        // Trigger initial data load
        viewModel.refreshHandler(LoadProducts)
    }

    companion object {
        /** R8's table of the delegated properties (app.products.ProductListCallback reads it; nothing uses the entries). */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = emptyArray()
    }
}
