/*
 * Shows the collections recorded against one invoice, with its customer card, and lets the user
 * cancel one or add another. initView binds the views and launches two coroutines on the view's
 * lifecycle that give uiState and eventFlow to the app.invoice launchers. It sends the fetch
 * action last. The invoice comes through the lazy invoiceDetailsApiEntity, first read in initView
 * while filling the card, and its dsId and customerId key the fetch.
 */
package com.jallatro.invoicecollectiondetails

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.invoice.EffectCollectionLauncher
import app.invoice.FetchInvoiceCollectionDetailsAction
import app.invoice.InvoiceBaseFragment
import app.invoice.InvoiceCollectionAdapter
import app.invoice.InvoiceCollectionDetailsFragmentArgs
import app.invoice.InvoiceCollectionLambda
import app.invoice.StateCollectionLauncher
import app.ui.lifecycle.autoCleared
import app.ui.lifecycle.onClick
import app.ui.state.Holder
import app.userlocation.map.ImageLoader
import com.google.gson.Gson
import com.jallatro.domain.apiusecase.collection.FetchInvoiceCollectionDetailsApiUseCase
import com.jallatro.entity.invoice.InvoiceDetailsApiEntity
import com.jallatro.invoicecollectiondetails.databinding.InvoiceCollectionDetailsBinding
import kotlinx.coroutines.launch
import pelvomex.ActionDispatcher
import kotlin.reflect.KProperty

/**
 * The collections taken against one invoice (invoice_collection_details_deep_link, argument
 * invoice = the invoice as base64 JSON): the list (a tap asks to cancel that collection), and "add
 * collection", which opens the payment screen for the delivered invoice in place of this one
 * (InvoiceCollectionLambda mode 2). The collectors in app.invoice render the state and
 * the one-off effects; the Hilt base sets gson.
 */
class InvoiceCollectionDetailsFragment : InvoiceBaseFragment<InvoiceCollectionDetailsBinding>() {
    lateinit var gson: Gson

    val viewModel: InvoiceCollectionDetailsViewModel by viewModels()
    val navArgs by navArgs<InvoiceCollectionDetailsFragmentArgs>()
    /**
     * Computed once, on first read, from what InvoiceCollectionLambda mode 1 returns; the cast
     * throws ClassCastException if that is any other type.
     */
    val invoiceDetailsApiEntity: InvoiceDetailsApiEntity by lazy {
        InvoiceCollectionLambda(this, 1)() as InvoiceDetailsApiEntity
    }
    /**
     * Replaced in every initView, so a rebuilt view never reuses an old adapter.
     */
    var adapter by autoCleared<InvoiceCollectionAdapter>()
    /**
     * Assigned at the start of initView; a read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var errorHandler: Holder

    override fun createBinding() = InvoiceCollectionDetailsBinding.inflate(layoutInflater)

    override fun initView() {
        errorHandler = Holder(binding.errorUi, binding.collectionRv)
        binding.toolbar.boldValue.text = getString(R.string.deliv_invoice_collections)
        binding.toolbar.toolbarBackIv.onClick(InvoiceCollectionLambda(this, 0))
        with(invoiceDetailsApiEntity.invoiceDetails) {
            binding.shopCardView.shopNameTv.text = customerName
            binding.shopCardView.shopPhoneTv.text = customerPhone
            binding.shopCardView.shopAddressTv.text = deliveryAddress
            binding.shopCardView.shopAreaTv.text = customerAreaCode
            ImageLoader.loadImage(binding.shopCardView.profileImageIv, customerPhoto)
        }
        adapter = InvoiceCollectionAdapter(ActionDispatcher(this, 29))
        recycler.RecyclerSetup.setup(requireContext(), binding.collectionRv, adapter)
        binding.addCollectionBtn.onClick(InvoiceCollectionLambda(this, 2))

        // Both coroutines use the view's lifecycle, so they are cancelled when the view is
        // destroyed, while the view model and its flows live on.
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch { EffectCollectionLauncher(owner, viewModel.uiState, this@InvoiceCollectionDetailsFragment)() }
        owner.lifecycleScope.launch { StateCollectionLauncher(owner, viewModel.eventFlow, this@InvoiceCollectionDetailsFragment)() }
        with(invoiceDetailsApiEntity.invoiceDetails) {
            // Sent after both launches, as eventFlow has no replay and drops effects emitted while
            // nothing collects.
            viewModel.onAction(
                FetchInvoiceCollectionDetailsAction(FetchInvoiceCollectionDetailsApiUseCase.Params(dsId, customerId))
            )
        }
    }

    companion object {
        /** Read by app.doctorprofile.FragmentWarmup (kind 13) to load this class. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = emptyArray()
    }
}
