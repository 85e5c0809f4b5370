/*
 * Lets the user pick products for one customer's regular order. The customer arrives as a string
 * argument and is turned into a CustomerApiEntity on first use, which then fills the customer
 * card. setupViews collects three view model streams while the view is STARTED: product results
 * and cart summaries go to CartEventHandler, the summary also drives the proceed button, and
 * channel messages are shown as toasts. Cart items are requested once per view creation, and
 * product factors on every onResume.
 */
package com.jallatro.productselection

import androidx.core.content.ContextCompat as ColorResolver
import app.ui.state.Holder
import app.ui.lifecycle.formatAmount as formatDeci
import N7.FetchCartItems
import N7.FetchProductFactor
import N7.ProductSelectionBaseFragment
import N7.RegularOrderProductSelectionAdapter
import N7.RegularOrderProductSelectionFragmentArgs
import O7.ContentBinding
import app.ui.lifecycle.autoCleared
import app.ui.lifecycle.onClick
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.gson.Gson
import com.jallatro.entity.customer.CustomerApiEntity
import dagger.hilt.android.AndroidEntryPoint
import app.userlocation.map.loadImage
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import recycler.RecyclerSetup.setup as setUpRecyclerView
import types.ShapeType
import app.input.TextInputWatcher
import app.invoice.EventDispatcher
import app.productselection.coroutines.CartEventHandler
import app.productselection.coroutines.CustomerEvent
import app.scheduling.FontUtils

@AndroidEntryPoint
class RegularOrderProductSelectionFragment : ProductSelectionBaseFragment<ContentBinding>() {

    /**
     * Assigned in setupViews and re-exposed to helpers as errorHandler.
     */
    lateinit var stateHolder: Holder

    override fun createBinding(): ContentBinding = ContentBinding.inflate(layoutInflater)

    val viewModel: RegularOrderProductsViewModel by viewModels()

    private val args: RegularOrderProductSelectionFragmentArgs by navArgs()

    @Inject
    lateinit var gson: Gson

    /**
     * lazy, so the argument goes through FontUtils.base64Decode and Gson parsing only on first
     * access, after injection has set gson. A malformed JSON text makes Gson throw at that first
     * access.
     */
    val customer: CustomerApiEntity by lazy { gson.fromJson(FontUtils.base64Decode(args.customer), CustomerApiEntity::class.java) }

    var adapter: RegularOrderProductSelectionAdapter by autoCleared()

    // The names the screen's helpers use for these members.
    val errorHandler get() = stateHolder
    val productAdapter get() = adapter
    /**
     * Builds a new CustomerEvent from the raw, unparsed argument on every access.
     */
    val customerDelegate get() = lazyOf(CustomerEvent(args.customer))

    fun notifyError(message: String) = showToast(message)

    override fun setupViews() {
        val searchEt = binding.searchEt
        searchEt.doAfterTextChanged {
            binding.cancelTv.isVisible = searchEt.text.isNotEmpty()
        }
        // Registered in addition to doAfterTextChanged, so both listeners run on every edit.
        searchEt.addTextChangedListener(TextInputWatcher(9, this, searchEt))

        // Here the error view swaps with cardLayout rather than with the RecyclerView.
        stateHolder = Holder(binding.errorUi, binding.cardLayout)

        adapter = RegularOrderProductSelectionAdapter(EventDispatcher(this, 3))
        setUpRecyclerView(requireContext(), binding.itemRv, adapter)

        binding.cancelTv.onClick { binding.searchEt.setText("") }

        // Passes the already parsed customer entity to the checkout destination, so the lazy
        // customer is resolved before navigating.
        binding.proceedBtn.onClick {
            findNavController().navigate(
                RegularOrderProductSelectionFragmentDirections.actionContentToCheckout(
                    customer
                )
            )
        }

        binding.toolbar.boldValue.text = getString(R.string.products_selection)
        binding.toolbar.toolbarBackIv.onClick { findNavController().navigateUp() }

        val customerCard = binding.customerCard
        customerCard.customerName.text = customer.customerName
        customerCard.phoneTv.text = customer.phone
        customerCard.addressTv.text = customer.address
        customerCard.areaTv.text = binding.root.context.getString(R.string.area_with_code, customer.areaName, customer.areaDisplayCode)

        val card = customerCard.card
        customerCard.currentDueTv.text =
            card.context.getString(R.string.due_amount, customer.currentDue.formatDeci())
        customerCard.creditLimitTv.text =
            card.context.getString(R.string.credit, customer.creditLimit.formatDeci())
        // Each amount row shows only when its value is above zero. For example, a currentDue of 0
        // hides the due line while the credit row can still show.
        customerCard.creditLimitTv.isVisible = customer.creditLimit > 0
        customerCard.currentDueTv.isVisible = customer.currentDue > 0

        // Only a creditFlag of exactly "Y" counts as credit. Any other value, including null or
        // "y", shows Cash and picks red_deep for the badge colour.
        val flagText = if (customer.creditFlag == "Y") "Credit" else "Cash"
        customerCard.flagTv.text = flagText
        customerCard.flagTv.configure(
            ColorResolver.getColor(card.context, if (customer.creditFlag == "Y") R.color.skyBlue_btn else R.color.red_deep),
            ShapeType.Rectangle,
            50f,
        )
        customerCard.profileImageIv.loadImage(customer.photo)

        val products = viewModel.products
        val productsOwner = viewLifecycleOwner
        // Each of the three collectors runs in its own coroutine, so one suspended collect does
        // not block the others. All stop below STARTED and restart when the view returns.
        productsOwner.lifecycleScope.launch {
            productsOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                products.collect { state ->
                    CartEventHandler(this@RegularOrderProductSelectionFragment, 0).emit(state)
                }
            }
        }

        val orderSummary = viewModel.orderSummary
        val summaryOwner = viewLifecycleOwner
        summaryOwner.lifecycleScope.launch {
            summaryOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A new CartEventHandler is built for each emission, with argument 1 here versus 0
                // for products. The button is then shown or hidden per cart.isVisible and labelled
                // with the count of unique items.
                orderSummary.collect { cart ->
                    CartEventHandler(this@RegularOrderProductSelectionFragment, 1).emit(cart)
                    binding.proceedBtn.visibility =
                        if (cart.isVisible) View.VISIBLE else View.GONE
                    binding.proceedBtn.text =
                        binding.root.context.getString(R.string.proceed_to_order, cart.summary.uniqueItems)
                }
            }
        }

        // eventFlow is a Channel, so each message is taken once and never replayed. The default
        // Channel has no buffer, so a sender suspends while this collector is stopped until
        // collection resumes.
        val events = viewModel.eventFlow.receiveAsFlow()
        val eventOwner = viewLifecycleOwner
        eventOwner.lifecycleScope.launch {
            eventOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect { event ->
                    notifyError(message = event)
                }
            }
        }

        // Runs once per view creation, unlike the factor request in onResume.
        viewModel.requestAction(FetchCartItems(customer.customerId))
    }

    override fun onResume() {
        super.onResume()
        // Repeats on each resume, e.g. when returning from checkout, so factors are requested
        // again every time the screen comes back.
        viewModel.requestAction(FetchProductFactor(customer.customerId))
    }
}
