/*
 * Shows a paged customer list with a search field and a multi-select bar, driven by
 * CustomerViewModel. Text changes go into searchSubject; while the fragment is resumed they are
 * debounced by 500 ms and sent to the view model as a search or clear-query event. The view
 * model's uiState and eventChannel are collected only while the view is at least STARTED, and each
 * channel event redraws the adapter and the selection bar. The adapter callbacks, the select-all
 * checkbox and updateSelectionUi all read and change viewModel.selectedCustomers. setupAdapter
 * must run before the collectors and updateSelectionUi, because they use adapter.
 */
package com.jallatro.customer

import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.galtator.PagingScrollListener
import com.jallatro.customer.databinding.FragmentCustomerListBinding
import app.ui.lifecycle.autoCleared
import app.ui.lifecycle.setSafeOnClickListener
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.PublishSubject
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.ui.state.Holder
import utils.applySchedulers
import recycler.setup
import java.util.concurrent.TimeUnit
import app.customer.list.*
import app.customer.list.BaseHiltFragment as BaseFragment
import kotlin.reflect.KProperty
import app.constants.AppConstants

class CustomerListFragment : BaseFragment<FragmentCustomerListBinding>() {
    /**
     * Assigned in initViews before any collector starts, so reading errorHandler before initViews
     * throws UninitializedPropertyAccessException.
     */
    lateinit var errorStateView: Holder
    /** The error/loading panel under the name the screen's collectors use. */
    val errorHandler: Holder get() = errorStateView
    val viewModel: CustomerViewModel by viewModels()
    /**
     * A new adapter is built on every initViews call by setupAdapter.
     */
    var adapter: CustomerAdapter by autoCleared()
    /**
     * Filled in onResume and emptied in onPause, so the search subscription exists only while
     * resumed. clear() keeps the container usable for the next onResume.
     */
    val disposables = CompositeDisposable()
    /**
     * A PublishSubject passes values only to current subscribers, so text changed while paused is
     * never searched.
     */
    val searchSubject: PublishSubject<String> = PublishSubject.create()

    override fun createBinding(): FragmentCustomerListBinding =
        FragmentCustomerListBinding.inflate(layoutInflater)

    override fun initViews() {
        val searchEt = binding.searchEt
        searchEt.doAfterTextChanged {
            // Emits on every change, including the empty string when the field is cleared.
            searchSubject.onNext(searchEt.text.toString())
        }
        errorStateView = Holder(
            binding.errorUi,
            binding.mainCl
        )
        setupAdapter()
        // Back from creating a customer (AppConstants.customerCreated): the list is loaded again so it shows the new one.
        if (AppConstants.customerCreated) {
            // The flag is reset before the reload so the list is reloaded only once per created
            // customer.
            AppConstants.customerCreated = false
            viewModel.eventHandler(CustomerListEvent.CustomerListState)
        }

        binding.toolbar.apply {
            toolbarTitleTv.text = getString(R.string.customer_list_title)
            toolbarFilterIv.visibility = View.VISIBLE
            toolbarBackIv.setSafeOnClickListener {
                findNavController().navigateUp()
            }
            toolbarFilterIv.setSafeOnClickListener {
                CustomerListClickHandler(this@CustomerListFragment, 2)()
            }
        }

        val uiState = viewModel.uiState
        val stateOwner = viewLifecycleOwner
        stateOwner.lifecycleScope.launch {
            stateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                uiState.collect { state ->
                    CustomerListEventCollector(this@CustomerListFragment, 1).emit(state)
                }
            }
        }

        // Advances to the next page once a list of at least a full page is scrolled to its end
        binding.itemRv.addOnScrollListener(PagingScrollListener(this, 3))
        binding.cancelTv.setSafeOnClickListener(CustomerListClickHandler(this, 3))
        binding.createCustomerFab.setSafeOnClickListener {
            findNavController().navigate(CustomerListFragmentDirections.actionCustomerListFragmentToCreateCustomerFragment())
        }
        binding.allCheckCb.setSafeOnClickListener {
            // The selection is emptied before handler 5 runs, then the whole list is redrawn and
            // the selection bar is recomputed from the result.
            viewModel.selectedCustomers.clear()
            CustomerListClickHandler(this@CustomerListFragment, 5)()
            adapter.notifyDataSetChanged()
            updateSelectionUi()
        }
        binding.dismissSelectionTv.setSafeOnClickListener(CustomerListClickHandler(this, 6))
        binding.releaseBtn.setSafeOnClickListener {
            viewModel.execute {
                SendReleaseRequestLambda(viewModel)()
            }
        }

        // receiveAsFlow hands each event to only one collector. Events sent while the view is
        // below STARTED wait in the channel until collection resumes.
        val events = viewModel.eventChannel.receiveAsFlow()
        val eventOwner = viewLifecycleOwner
        eventOwner.lifecycleScope.launch {
            eventOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect {
                    CustomerListEventCollector(this@CustomerListFragment, 0).emit(it)
                    // Every event redraws the full list, because an event may change the items,
                    // the selection or both.
                    adapter.notifyDataSetChanged()
                    updateSelectionUi()
                }
            }
        }
    }

    fun setupAdapter() {
        adapter = CustomerAdapter(
            { customer ->
                findNavController().navigate(
                    CustomerListFragmentDirections.actionCustomerListFragmentToCustomerDetailsFragment(customer)
                )
            },
            { customer ->
                if (!viewModel.selectedCustomers.remove(customer)) viewModel.selectedCustomers.add(customer)
                updateSelectionUi()
            }
        )
        requireContext().setup(binding.itemRv, adapter)
    }

    fun updateSelectionUi() {
        binding.selectionCl.isVisible = viewModel.selectedCustomers.isNotEmpty()
        // Checked when every shown item is selected. With an empty list and no selection, 0 == 0,
        // so the box shows as checked.
        binding.allCheckCb.isChecked = viewModel.selectedCustomers.size == adapter.itemCount
        binding.selectedCountTv.text = getString(R.string.selected_count_format, viewModel.selectedCustomers.size)
    }

    override fun onResume() {
        super.onResume()
        // Typing "a" and then "ab" within 500 ms yields a single query, "ab", sent 500 ms after
        // the last change.
        val disposable = searchSubject
            .debounce(500L, TimeUnit.MILLISECONDS)
            .applySchedulers()
            .subscribe { query ->
                viewModel.execute {
                    // An empty query is turned into ClearQueryEvent instead of a search for "".
                    viewModel.eventHandler(if (query.isEmpty()) ClearQueryEvent else SearchCustomer(query))
                }
            }
        disposables.addAll(disposable)
    }

    override fun onPause() {
        // The subscription is disposed before super.onPause, so no debounced query reaches the
        // view model after pausing.
        disposables.clear()
        super.onPause()
    }

    companion object {
        /** The delegated properties (R8 kept them for Java callers: CustomerListCallback, FragmentInitializer). */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(CustomerListFragment::adapter)
        @JvmField
        val properties: Array<KProperty<*>> = delegatedProperties
    }
}
