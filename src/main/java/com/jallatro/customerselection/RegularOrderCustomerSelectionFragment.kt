package com.jallatro.customerselection

import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import recycler.RecyclerSetup
import extensions.asFlowable
import extensions.collectLatestWhenStarted
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
import app.customerselection.ui.HiltCustomerSelectionFragment
import app.customerselection.ui.CustomerSelectionFormBinding as RecyclerFormBinding
import app.ui.state.Holder
import views.adapter
import views.rxClick
import app.customerselection.ui.CustomerSelectionCollector
import app.customerselection.ui.CustomerSelectionAction
import app.customerselection.ui.fetchCustomerList
import app.customerselection.ui.searchCustomer

class RegularOrderCustomerSelectionFragment: HiltCustomerSelectionFragment<RecyclerFormBinding>() {


    val viewModel by viewModels<CustomerSelectionViewModel>()

    @set:Inject
    lateinit var gson: Gson

    private var holder: Holder? = null
    var adapter: RegularOrderCustomerSelectionAdapter by adapter()

    /** Starts the list again from its first page (before a new filter is applied). */
    fun resetPaging() {
        viewModel.page = 1
        viewModel.isRefreshing = false
        viewModel.rawCustomerList.clear()
    }

    /** The error view under the name the screen's helpers use. */
    val errorHandler get() = holder!!

    /** Shows a list state of the view model (CustomerSelectionCollector kind 1). */
    suspend fun handleState(state: Any, holder: Holder?) = CustomerSelectionCollector(this, 1).emit(state)
    private val disposables = CompositeDisposable()
    private val debounceSubject = PublishSubject.create<String>()
    /** The search subject under the name the search watcher (FieldTextWatcher kind 2) uses. */
    val searchQuery get() = debounceSubject
    override fun setupViews() {
        with(binding){
            searchEt.apply {
                doAfterTextChanged {
                    // Every edit is pushed into the subject. The actual search runs from the
                    // debounced subscription set up in onResume.
                    debounceSubject.onNext(text.toString())
                }
            }

            holder = Holder(errorUi, contentLayout)
            setupRecyclerView()
            with(toolbar) {
                boldValue.text = getString(R.string.customers)
                toolbarFilterIv.isVisible = true
                rxClick(toolbarBackIv) { findNavController().popBackStack() }
                rxClick(toolbarFilterIv){
                    // The current filter preselects the filter sheet (CustomerSelectionAction 2).
                    CustomerSelectionAction(this@RegularOrderCustomerSelectionFragment, 2)()
                }
            }

            viewModel.stateFlow.collectLatestWhenStarted(viewLifecycleOwner) {
                handleState(it, holder)
            }

            itemRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Loads the next page once the end of the list is reached
                    if (!recyclerView.canScrollVertically(1) && viewModel.hasMore && !viewModel.isRefreshing) {
                        // Page is incremented before params are built, so the request asks for the
                        // next page. Params are built outside execute, so later page changes
                        // cannot alter this request.
                        viewModel.page += 1
                        val params = viewModel.buildParams()
                        viewModel.execute { viewModel.fetchCustomerList(params) }
                    }
                }
            })

            // Clearing the text fires doAfterTextChanged, so an empty query is searched after the
            // debounce.
            rxClick(cancelTv){ binding.searchEt.text = null }

            // Channel values are delivered once to a single collector, so each lookup result pops
            // the back stack at most once.
            viewModel.eventFlow.receiveAsFlow().collectLatestWhenStarted(viewLifecycleOwner) {
                CustomerSelectionCollector(this@RegularOrderCustomerSelectionFragment, 0).emit(it)
            }

        }
    }

    override fun createBinding() = RecyclerFormBinding.inflate(layoutInflater)

    private fun setupRecyclerView() {
        adapter = RegularOrderCustomerSelectionAdapter { customer ->
            viewModel.eventHandler(customer)
        }
        RecyclerSetup.setup(
            requireContext(),
            binding.itemRv,
            adapter
        )
    }


    override fun onResume() {
        super.onResume()

        // Only the last text after one second without edits is searched. Typing "abc" quickly
        // sends one search for "abc", not three.
        debounceSubject.debounce(1000, TimeUnit.MILLISECONDS).asFlowable().subscribe { query ->
            viewModel.page = 1
            viewModel.isRefreshing = false
            // Search results come in one answer, not in pages: no next page is asked for after them.
            viewModel.isNextPageEmpty = true
            viewModel.customerList.clear()
            viewModel.execute { viewModel.searchCustomer(query) }
        }.also { disposables.addAll(it) }

    }

    override fun onPause() {
        disposables.clear()
        super.onPause()
    }

    companion object {
        /** R8's table of the delegated properties (app.customerselection.ui.CustomerSelectionLambda reads it; nothing uses the entries). */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = emptyArray()
    }
}
