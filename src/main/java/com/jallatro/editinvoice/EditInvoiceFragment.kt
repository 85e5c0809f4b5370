/*
 * Shows an invoice, passed in as JSON, for editing: the customer header, the product list and
 * running totals, and then hands the edited list back. The invoice is parsed once from the
 * navigation argument and shared by setupScreen, updateTotals and calculateDiscount, which all
 * read each product's editQuantity. setupScreen must run after the gson field is injected, because
 * its first step, updateTotals, forces the parse. On proceed, the adapter's current list is turned
 * back into JSON as a fragment result before the screen moves on.
 */
package com.jallatro.editinvoice

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs

import app.ui.lifecycle.formatAmount
import app.common.format.formatBn
import app.common.format.formatCount
import app.invoiceedit.EditInvoiceFragmentArgs
import app.invoiceedit.FragmentComponentHolder
import app.invoiceedit.InvoiceEditProductAdapter
import app.invoiceedit.EditInvoiceLambda
import pelvomex.ActionDispatcher
import app.ui.lifecycle.autoCleared
import app.ui.lifecycle.onClick
import com.jallatro.editinvoice.databinding.OrderListBinding
import recycler.setup
import app.ui.resource.getColorCompat
import types.ShapeType
import app.userlocation.map.loadImage

import com.google.gson.Gson
import com.jallatro.entity.invoice.InvoiceDetailsApiEntity
import com.jallatro.entity.invoice.InvoiceProduct

import javax.inject.Inject

import kotlin.math.roundToInt

class EditInvoiceFragment : FragmentComponentHolder<OrderListBinding>() {

    val args by navArgs<EditInvoiceFragmentArgs>()
    /**
     * Lazy so gson is read on first use, which is updateTotals inside setupScreen; a plain
     * initializer would run at construction, before the injected field is set.
     */
    val invoiceDetailsApiEntity by lazy {
        gson.fromJson(args.invoiceDetails, InvoiceDetailsApiEntity::class.java)
    }
    private var adapter by autoCleared<InvoiceEditProductAdapter>()
    @Inject lateinit var gson: Gson

    override fun inflateBinding() = OrderListBinding.inflate(layoutInflater)

    override fun setupScreen() {
        updateTotals()
        binding.headerBinding.messageView.text = invoiceDetailsApiEntity.invoiceDetails.customerName
        binding.headerBinding.statusView.text = invoiceDetailsApiEntity.invoiceDetails.customerPhone
        binding.headerBinding.timeView.text = invoiceDetailsApiEntity.invoiceDetails.deliveryAddress
        binding.headerBinding.titleView.text = invoiceDetailsApiEntity.invoiceDetails.customerAreaCode
        binding.headerBinding.settingsCache.run {
            // Only the exact flag "Y" gives the credit label and lime colour; any other value,
            // null included, shows cash in red.
            this.text = if (invoiceDetailsApiEntity.invoiceDetails.creditFlag == "Y") "Credit" else "Cash"
            configure(
                binding.headerBinding.root.context.getColorCompat(
                    if (invoiceDetailsApiEntity.invoiceDetails.creditFlag == "Y") R.color.lime else R.color.red_crayola
                ),
                ShapeType.Rectangle,
                50f
            )
        }
        binding.headerBinding.profileImageIv.loadImage(invoiceDetailsApiEntity.invoiceDetails.customerPhoto)
        binding.footerBinding.boldValue.text = getString(R.string.invoice_number, invoiceDetailsApiEntity.invoiceDetails.invoiceNo)
        binding.footerBinding.toolbarBackIv.onClick(EditInvoiceLambda(this, 2))
        // Each product callback builds a dispatcher for this fragment and passes the item to it.
        adapter = InvoiceEditProductAdapter { ActionDispatcher(this, 13)(it) }
        adapter.run {
            requireActivity().setup(binding.itemsRv, this)
            submitList(invoiceDetailsApiEntity.invoiceDetails.invoiceProducts)
            notifyItemRangeChanged(0, itemCount)
        }
        binding.proceedBtn.onClick {
            // The result is published only when at least one product is not a free-product offer;
            // the screen goes on to the payment either way.
            if (adapter.currentList.any { (it as InvoiceProduct).productOffer.offerType != "free_product" })
                // The whole current list, free-product items included, goes out as one JSON string
                // under ORDER_KEY.
                setFragmentResult(ORDER_FRAGMENT_KEY, bundleOf(ORDER_KEY to gson.toJson(adapter.currentList)))
            EditInvoiceLambda(this, 1)()
        }
    }

    // Rebate deals ("R") are pro-rated by the edited quantity; percent offers apply per edited unit.
    private fun calculateDiscount() =
        (invoiceDetailsApiEntity.invoiceDetails.invoiceProducts.map {
            // A rebate takes the line's share of its discount: a discount of 30 on 3 units, edited
            // down to 2, gives 30 × 2 / 3 = 20.
            if (it.dealType == "R") {
                (it.discount * it.editQuantity) / it.quantity
            } else if (it.productOffer.offerType == "percent") {
                it.productOffer.discountValue * it.editQuantity
            } else {
                // Any other offer type, free products included, adds no discount.
                0.0
            }
        }).sum()

    /**
     * Recomputes every total from the products' edited quantities; amounts pass through
     * formatAmount and then formatBn, while the grand total is rounded to a whole number and shown
     * through formatCount.
     */
    fun updateTotals() {
        // Example: one line with unitTp 100, unitVat 5, editQuantity 2 and the rebate above gives
        // 200 + 10 − 20 = 190.
        val grandTotal =
            (invoiceDetailsApiEntity.invoiceDetails.invoiceProducts.sumOf { it.unitTp * it.editQuantity } + invoiceDetailsApiEntity.invoiceDetails.invoiceProducts.sumOf { it.unitVat * it.editQuantity }) - calculateDiscount()
        binding.footerTv.text = invoiceDetailsApiEntity.invoiceDetails.invoiceProducts.sumOf {
            it.unitTp * it.editQuantity
        }.formatAmount().formatBn()
        binding.totalTv.text =
            invoiceDetailsApiEntity.invoiceDetails.invoiceProducts.sumOf { it.unitVat * it.editQuantity }.formatAmount().formatBn()
        binding.subtitleTv.text =
            (invoiceDetailsApiEntity.invoiceDetails.invoiceProducts.sumOf { it.unitTp * it.editQuantity } + invoiceDetailsApiEntity.invoiceDetails.invoiceProducts.sumOf { it.unitVat * it.editQuantity }).formatAmount().formatBn()
        binding.titleTv.text = calculateDiscount().formatAmount().formatBn()
        // Rounds to the nearest integer, so 189.5 shows as 190.
        binding.countTv.text = grandTotal.roundToInt().formatCount()
        // The discount row is hidden when the summed discount is zero or negative.
        binding.discountGroup.isVisible = calculateDiscount() > 0
    }
}
