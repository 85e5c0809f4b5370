/*
 * Shows a paged, searchable and filterable delivery history and opens details or the filter screen
 * on request. initViews wires the search field, toolbar, list and scroll paging to helper
 * listeners that take this fragment, then collects the view model's uiState. Each state either
 * switches the Holder between loading, empty, error and normal views, fills the adapter, or pushes
 * a details or filter fragment. errorState and the adapter are both set before collection starts,
 * because the state branches use them.
 */
package com.jallatro.deliveryhistory

import android.view.View
import androidx.fragment.app.viewModels
import app.constants.AppConstants
import app.ui.lifecycle.autoCleared
import extensions.collectIn
import extensions.doProtectedTransaction
import app.ui.lifecycle.onClick
import app.binding.form.ListFormBinding
import historyui.DeliveryDetailsFragment
import historyui.DeliveryDetailsLoadState
import historyui.DeliveryDetailsResultState
import historyui.DeliveryErrorState
import historyui.DeliveryFilterResultState
import app.deliveryhistory.ui.DeliveryHistoryAction
import app.deliveryhistory.ui.DeliveryHistoryAdapter
import app.deliveryhistory.ui.DeliveryHistoryClickAction
import historyui.DeliveryHistoryFilterFragment
import app.deliveryhistory.ui.DeliveryLoadingState
import app.deliveryhistory.ui.DeliveryRefreshEvent
import app.deliveryhistory.ui.HiltDeliveryHistoryFragment
import app.galtator.PagingScrollListener
import app.galtator.SearchSubmitListener
import recycler.RecyclerSetup
import app.ui.state.Holder
import app.ui.text.FieldTextWatcher

class DeliveryHistoryFragment : HiltDeliveryHistoryFragment<ListFormBinding>() {
    companion object {
        /** R8's name for the delegated-property table the Java lambdas read (unused). */
        @JvmField val delegatedProperties = arrayOf<kotlin.reflect.KProperty<*>>()
    }
    /**
     * Scoped to this fragment, so the list, page counter and filter outlive view recreation while
     * the fragment itself stays.
     */
    val viewModel:DeliveryHistoryViewModel by viewModels()
    var adapter by autoCleared<DeliveryHistoryAdapter>()

    /**
     * Assigned in initViews before uiState is collected; any state handled before that would throw
     * because the property is still uninitialized.
     */
    lateinit var errorState:Holder

    override fun initViews() {
        binding!!.searchEt.addTextChangedListener(FieldTextWatcher(3,this,binding!!.searchEt))
        errorState = Holder(binding!!.errorUi,binding!!.contentLayout)
        // Must run before the uiState collector, since the loaded branch calls adapter.submitList.
        setupRecyclerView()
        binding!!.listAdapter.apply {
            boldValue.text =  getString(R.string.delivery_view)
            toolbarFilterIv.visibility = View.VISIBLE
            toolbarBackIv.onClick(DeliveryHistoryAction(this@DeliveryHistoryFragment,1))
            toolbarFilterIv.onClick(DeliveryHistoryAction(this@DeliveryHistoryFragment,2))

        }
        // uiState is a StateFlow, so the collector first receives the current value, then each
        // later change.
        viewModel.uiState.collectIn(viewLifecycleOwner){
            when(it) {
                is DeliveryLoadingState -> {
                    if(it.show) errorState.showLoadingState()
                    else{
                        // When loading ends, the branch is chosen from the view model's list: a
                        // search that returns no rows leaves deliveries cleared and empty, so the
                        // empty message shows instead of an empty list.
                        if(viewModel.deliveries.isEmpty())errorState.showEmptyState(getString(R.string.delivery_empty))
                        else errorState.showNormalState()
                    }
                }

                is DeliveryDetailsLoadState -> {
                    if (it.show){
                        // Details loading uses the fragment-wide loading indicator instead of the
                        // Holder, so the list stays visible underneath.
                        showLoading(true)

                    }else {
                        hideLoading()
                        // Also puts the Holder back to normal once details finish loading.
                        errorState.showNormalState()
                    }
                }

                is DeliveryDetailsResultState -> {
                    // The details fragment is added, not replaced, so this list stays underneath
                    // and Back returns to it.
                    parentFragmentManager.doProtectedTransaction {
                        addToBackStack(null)
                        add(R.id.fragmentContainer,
                            DeliveryDetailsFragment.newInstance(
                                it
                            )
                        )
                    }
                }

                is DeliveryFilterResultState -> {
                    // The filter screen receives the current selection and date range, so it
                    // reopens with the previous choices.
                    parentFragmentManager.doProtectedTransaction {
                        addToBackStack(null)
                        add(R.id.fragmentContainer,
                            DeliveryHistoryFilterFragment.newInstance(
                                it.items, it.selectedPosition, it.selectedId, it.fromDate, it.toDate
                            )
                        )
                    }
                }

                is DeliveryErrorState -> errorState.showErrorState(it.message)
                // The rows and the empty result (app.deliveryhistory.ui.ApiResultCollector; they come right
                // after Loading(false), which the state flow may have skipped). A copy, so the adapter sees each page.
                is app.deliveryhistory.ui.DeliveryHistoryLoaded -> {
                    errorState.showNormalState()
                    adapter.submitList(ArrayList(it.history))
                }
                app.deliveryhistory.ui.DeliveryEmptyState -> errorState.showEmptyState(getString(R.string.delivery_empty))
            }
        }

        binding!!.itemRv.addOnScrollListener(PagingScrollListener(this, 7))

        binding!!.searchEt.setOnEditorActionListener(SearchSubmitListener(this, 4))

        binding!!.cancelTv.onClick(
            DeliveryHistoryAction(this,0)

        )

        // The view model's init already fetched page one; this refresh clears the list and fetches
        // again, but only when AppConstants is initialized.
        if (AppConstants.isInitialized) viewModel.eventHandler(DeliveryRefreshEvent)


    }

    override fun inflateBinding() = ListFormBinding.inflate(layoutInflater)

    fun setupRecyclerView() {
        // The adapter's click handler gets this fragment, so row clicks come back here.
        adapter = DeliveryHistoryAdapter(DeliveryHistoryClickAction(this, 0))
        RecyclerSetup.setup(
            requireContext(),
            binding!!.itemRv,
            adapter
        )

    }
}
