/*
 * Builds the order history list screen and wires its controls. It inflates the list layout by
 * hand, gets an OrderHistoryViewModel through a lazy delegate, and keeps the list adapter in an
 * auto-cleared property. initViews attaches the search watcher, the header icon actions, the
 * paging scroll listener and the search submit listener. It then launches a coroutine that
 * collects the view model's uiState. Every step in initViews reads binding with !!, so binding
 * must be non-null by then, and the adapter must be set by setupAdapter before anything reads it.
 */
package com.jallatro.orderhistory

import app.ui.lifecycle.autoCleared
import app.ui.lifecycle.AutoClearedValue
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.RequestBuilder
import app.galtator.PagingScrollListener
import app.galtator.SearchSubmitListener
import com.jallatro.designsystem.CustomET
import app.constants.AppConstants
import kotlinx.coroutines.launch
import app.customeredit.LazyProvider
import app.binding.error.ErrorLayoutBinding
import app.binding.footer.DetailItemBinding
import app.formui.ListLayoutBinding
import kotlin.collections.a_2
import kotlin.reflect.KProperty
import androidx.lifecycle.lifecycleScope
import app.ui.lifecycle.FlowUtils
import app.notification.list.ViewModelStoreLambda
import orderhistory.OrderHistoryAdapter
import app.orderhistory.OrderHistoryClickHandler
import app.orderhistory.OrderHistoryCollectJob
import app.orderhistory.OrderHistoryFragmentAction
import app.orderhistory.OrderHistoryFragmentBase
import app.orderhistory.OrderRefreshEvent
import app.reviewrequest.ui.DefaultViewModelFactoryProvider
import app.ui.state.Holder
import app.ui.text.FieldTextWatcher
import app.ui.lifecycle.DialogAndCursorUtils
import app.ui.lifecycle.ViewUtils
import recycler.RecyclerSetup
import app.views.ViewFinder

class OrderHistoryFragment : OrderHistoryFragmentBase<ListLayoutBinding>() {
    companion object {
        /**
         * The single KProperty handed to the auto-cleared delegate's getValue and setValue. Both
         * the adapter getter and setupAdapter use index 0, so they address the same stored value.
         */
        @JvmField
        val adapterProperties: Array<KProperty<*>> = arrayOf(
            a_2.z(
                OrderHistoryFragment::class.java,
                "adapter",
                "getAdapter()Lcom/jallatro/orderhistory/OrderHistoryAdapter;",
                0
            )
        )
    }

    /**
     * Assigned only in initViews; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var errorStateHolder: Holder
    /**
     * Wraps a lazy created with LazyThreadSafetyMode.NONE, which does no synchronization on the
     * first computation.
     */
    val viewModelDelegate: RequestBuilder
    val adapterDelegate: AutoClearedValue<Any>

    /**
     * The store, factory and provider callbacks all share the one viewModelLazy, so they resolve
     * through the same lazily computed object rather than each building their own.
     */
    init {
        val h1 = LazyProvider(this, 23)
        val viewModelLazy = lazy(LazyThreadSafetyMode.NONE, LazyProvider(h1, 24))
        val orCreateKotlinClass = OrderHistoryViewModel::class
        val storeLambda = ViewModelStoreLambda(viewModelLazy, 22)
        val factoryLambda = ViewModelStoreLambda(viewModelLazy, 23)
        val providerLambda = DefaultViewModelFactoryProvider(this, viewModelLazy, 12)
        viewModelDelegate = RequestBuilder(orCreateKotlinClass, storeLambda, providerLambda, factoryLambda)
        // Holds nothing until setupAdapter stores an adapter in it.
        adapterDelegate = autoCleared()
    }

    /**
     * Reads the stored value through the delegate and casts it, so it should only be read after
     * setupAdapter has run.
     */
    val adapter: OrderHistoryAdapter get() {
        val property = adapterProperties[0]
        return adapterDelegate.getValue(
            this,
            property
        ) as OrderHistoryAdapter
    }

    /**
     * Casts the delegate's value; initViews reads it both for uiState and to send
     * OrderRefreshEvent.
     */
    val viewModel: OrderHistoryViewModel get() {
        return viewModelDelegate.value as OrderHistoryViewModel
    }

    override fun initViews() {
        val searchField = binding!!.searchField
        searchField.addTextChangedListener(
            FieldTextWatcher(
                1,
                this,
                searchField
            )
        )
        // Pairs the error layout binding with the content container it sits beside.
        errorStateHolder = Holder(binding!!.contentBinding, binding!!.contentContainer)

        // Runs before the uiState collector is launched below, so the adapter property is already
        // set when that coroutine starts.
        setupAdapter()

        // Sets the header title, shows the right icon, and gives the left and right icons their
        // own click actions.
        binding!!.stateBinding.apply {
            boldValue.text = getString(R.string.order_history)
            rightIcon.visibility = View.VISIBLE
            ViewUtils.onClick(leftIcon, OrderHistoryFragmentAction(this@OrderHistoryFragment, 1))
            ViewUtils.onClick(rightIcon, OrderHistoryFragmentAction(this@OrderHistoryFragment, 2))
        }

        val uiState = viewModel.uiState
        val owner = viewLifecycleOwner
        // Uses the view lifecycle's scope, so the collection is cancelled when the fragment's view
        // is destroyed rather than when the fragment itself is.
        owner.lifecycleScope.launch(block = OrderHistoryCollectJob(owner, uiState, null, this))

        binding!!.itemList.addOnScrollListener(PagingScrollListener(this, 5))
        binding!!.searchField.setOnEditorActionListener(SearchSubmitListener(this, 3))
        ViewUtils.onClick(binding!!.logoImage, OrderHistoryFragmentAction(this, 0))

        // The refresh event is sent here only while AppConstants.isInitialized is true. Otherwise
        // the screen relies on the fetch the view model starts in its own init.
        if (AppConstants.isInitialized) {
            viewModel.retryHandler.invoke(OrderRefreshEvent)
        }
    }

    /**
     * Looks up each required child in a fixed order and moves id forward before each lookup, so
     * the first missing view is the one reported. For example, if itemList is absent, id is
     * R.id.itemList when the chain stops. errorLay and stateLay are wrapped in their own bindings
     * rather than passed as raw views.
     */
    override fun createBinding(): ListLayoutBinding {
        val view: View = layoutInflater.inflate(R.layout.list_layout, null, false)
        // id of the view being looked up, reported when it is missing
        var id = R.id.logoImage
        val logoImage = ViewFinder.findChildViewById(R.id.logoImage, view) as AppCompatImageView?
        if (logoImage != null) {
            id = R.id.errorLay
            val errorLay: View? = ViewFinder.findChildViewById(R.id.errorLay, view)
            if (errorLay != null) {
                val body = ErrorLayoutBinding.bind(errorLay)
                id = R.id.contentContainer
                val contentContainer =
                    ViewFinder.findChildViewById(R.id.contentContainer, view) as ConstraintLayout?
                if (contentContainer != null) {
                    id = R.id.itemList
                    val itemList = ViewFinder.findChildViewById(R.id.itemList, view) as RecyclerView?
                    if (itemList != null) {
                        id = R.id.mainProgressBar
                        val mainProgressBar =
                            ViewFinder.findChildViewById(R.id.mainProgressBar, view) as ProgressBar?
                        if (mainProgressBar != null) {
                            id = R.id.searchField
                            val searchField =
                                ViewFinder.findChildViewById(R.id.searchField, view) as CustomET?
                            if (searchField != null) {
                                id = R.id.stateLay
                                val stateLay: View? = ViewFinder.findChildViewById(R.id.stateLay, view)
                                if (stateLay != null) {
                                    // Casts the inflated root to ConstraintLayout; a different
                                    // root type in list_layout throws ClassCastException here.
                                    return ListLayoutBinding(
                                        view as ConstraintLayout,
                                        logoImage,
                                        body,
                                        contentContainer,
                                        itemList,
                                        mainProgressBar,
                                        searchField,
                                        DetailItemBinding.bind(stateLay)
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when some lookup returned null; getResourceName turns the numeric id into
        // its full resource name for the message.
        val missingId: String = view.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }

    /**
     * Each call builds a new adapter and stores it in the delegate, replacing any earlier one. It
     * then reads that same instance back through adapter and hands it, with the item list, to
     * RecyclerSetup.
     */
    fun setupAdapter(

    ) {
        adapterDelegate.setValue(
            this,
            adapterProperties[0],
            OrderHistoryAdapter(
            OrderHistoryClickHandler(this, 0))
        )

        RecyclerSetup.setup(
            requireContext(),
            binding!!.itemList,
            adapter
        )
    }
}
