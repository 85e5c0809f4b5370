/*
 * Shows one invoice for delivery and routes each button to an InvoiceDetailsActions mode. initView
 * sets up the error panel, toolbar and buttons. It then starts two view-lifecycle coroutines that
 * hand the view model's loadingState and its eventProducer, as a flow, to the launch lambdas.
 * Last, and only when needed, it asks the view model to load the invoice. The view model outlives
 * the view, so details already loaded are reused when the view is rebuilt.
 */
package com.jallatro.invoicedetails

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.constants.AppConstants
import app.invoice.events.FetchInvoiceDetailsAction
import app.invoice.events.HiltBaseFragment
import app.invoice.events.InvoiceDetailsActions
import app.invoice.events.InvoiceDetailsEventsLaunchLambda
import app.invoice.events.InvoiceDetailsFragmentArgs
import app.invoice.events.InvoiceDetailsStateLaunchLambda
import app.invoice.events.InvoiceProductAdapter
import app.prefs.SharedPrefHelper
import app.ui.lifecycle.autoCleared
import app.ui.lifecycle.onClick
import app.ui.state.Holder
import com.google.gson.Gson
import com.jallatro.invoicedetails.databinding.InvoiceDetailsBinding
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlin.reflect.KProperty

/**
 * The invoice delivery screen (pending_delivery_details_deep_link, argument invoice_id): loads the
 * invoice, shows the customer, products and amounts, and offers the actions of
 * InvoiceDetailsActions - cancel the delivery (0), proceed (1: with "full due" ticked, deliver with
 * the whole amount due after a confirmation; otherwise go on to edit and pay), collect on a
 * delivered invoice (2), its payments (3) and back (4). InvoiceDetailsFlowCollector renders the
 * view model's state (kind 1) and one-off results (kind 0); the Hilt base sets gson and
 * sharedPrefHelper.
 */
class InvoiceDetailsFragment : HiltBaseFragment<InvoiceDetailsBinding>() {
    lateinit var sharedPrefHelper: SharedPrefHelper
    lateinit var gson: Gson

    val viewModel: InvoiceViewModel by viewModels()
    /**
     * A Lazy, so the arguments bundle is read only when navArgs.value is first used, in the fetch
     * below.
     */
    val navArgs: Lazy<InvoiceDetailsFragmentArgs> = navArgs()
    internal var adapter by autoCleared<InvoiceProductAdapter>()
    lateinit var errorHandler: Holder

    override fun createBinding() = InvoiceDetailsBinding.inflate(layoutInflater)

    override fun initView() {
        // The error panel stands in for the whole scroll content, not just the product list.
        errorHandler = Holder(binding.errorUi, binding.contentLayout)
        with(binding.headerLayout) {
            boldValue.text = getString(R.string.deliv_invoice_details)
            toolbarBackIv.onClick(InvoiceDetailsActions(this@InvoiceDetailsFragment, 4))
        }
        binding.cancelBtn.onClick(InvoiceDetailsActions(this, 0))
        binding.proceedBtn.onClick(InvoiceDetailsActions(this, 1))
        binding.splitShareBtn.onClick(InvoiceDetailsActions(this, 2))
        binding.viewPaymentBtn.onClick(InvoiceDetailsActions(this, 3))

        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            InvoiceDetailsStateLaunchLambda(owner, viewModel.loadingState, this@InvoiceDetailsFragment)
        }
        owner.lifecycleScope.launch {
            // receiveAsFlow gives each event to one collector only, and events sent while no
            // collector runs stay in the channel rather than being dropped.
            InvoiceDetailsEventsLaunchLambda(owner, viewModel.eventProducer.receiveAsFlow(), this@InvoiceDetailsFragment)
        }
        // Fetched again when a payment (or another screen) raised the reload flag on its way back here.
        if (viewModel.details == null || AppConstants.isInitialized) {
            // details is null on the first view of this view model; otherwise the loaded invoice
            // is kept and no request is sent unless the flag is set.
            viewModel.eventHandler(FetchInvoiceDetailsAction(navArgs.value.invoiceId))
        }
    }

    companion object {
        /** Read by app.doctorprofile.FragmentWarmup (kind 18) to load this class. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = emptyArray()
    }
}
