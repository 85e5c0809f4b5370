/*
 * Renders emissions from the invoice details flows onto InvoiceDetailsFragment, with the behaviour
 * picked by the kind given at construction. A nonzero kind reads each item as an ApiMapper state:
 * success fills the shop card, action buttons, product list, status badge and amount totals; error
 * shows the message with a navigate-up callback; loading forwards its flag to the error handler.
 * Kind 0 reads each item as an AdaptersUpdateEvent and shows toasts or leaves the screen. The
 * collector keeps no state of its own; it writes into the fragment's binding and replaces the
 * fragment's adapter on every success.
 */
package app.invoice.events

import app.ui.lifecycle.DialogAndCursorUtils
import androidx.core.view.isVisible
import androidx.navigation.fragment.NavHostFragment.Companion.findNavController
import app.constants.AppConstants
import app.diff.ItemDiffCallback
import kotlinx.coroutines.flow.FlowCollector as Emitter
import recycler.setup
import androidx.core.content.ContextCompat as ColorResolver
import types.ShapeType
import app.userlocation.map.ImageLoader
import amount.AmountFormatter
import app.ui.lifecycle.formatAmount
import app.util2.formatWithSeparators
import com.jallatro.invoicedetails.InvoiceDetailsFragment
import com.jallatro.invoicedetails.R
import app.ui.lifecycle.onClick
import kotlin.math.roundToInt
import salestarget.ui.DialogActionLambda

class InvoiceDetailsFlowCollector(
    private val fragment: InvoiceDetailsFragment,
    private val kind: Int,
) : Emitter<Any> {
    /**
     * The kind decides how every emission is cast, and an item of the other type throws
     * ClassCastException, so each collector must be fed only the flow that matches its kind.
     */
    override suspend fun emit(state: Any) {
        when {
            this.kind != 0 -> {
                when (val state = state as ApiMapper) {
                    is ApiSuccess -> {
                        val invoice = state.invoiceDetails
                        val invoiceStatus = invoice.invoiceStatus
                        val invoiceNote = invoice.invoiceDetails.invoiceNote

                        // The click handler uses the status and note captured from this emission,
                        // not values read at click time.
                        fragment.binding.invoiceNoTv.onClick {
                            DialogActionLambda(invoiceStatus, invoiceNote, fragment, 2)()
                        }

                        with(fragment.binding.shopCardView) {
                            ImageLoader.loadImage(profileImageIv, invoice.invoiceDetails.customerPhoto)
                            shopNameTv.text = invoice.invoiceDetails.customerName
                            shopPhoneTv.text = invoice.invoiceDetails.customerPhone
                            shopAddressTv.text = invoice.invoiceDetails.deliveryAddress
                            shopAreaTv.text = invoice.invoiceDetails.customerAreaCode
                            // paymentTypeLabel maps the credit flag to a pair: first is the label
                            // text, second a color resource that getColor resolves to tint the
                            // badge below.
                            shopStatusTv.text = DialogAndCursorUtils.paymentTypeLabel(invoice.invoiceDetails.creditFlag).first
                            shopStatusTv.configure(
                                ColorResolver.getColor(root.context, DialogAndCursorUtils.paymentTypeLabel(invoice.invoiceDetails.creditFlag).second),
                                ShapeType.Rectangle,
                                50F,
                            )
                        }

                        with(fragment.binding) {
                            with(invoice.invoiceDetails) {
                                // Proceed, update-order and cancel appear only while deliveryFlag
                                // is "N"; the buttons that follow also depend on the stored roleId
                                // preference.
                                proceedBtn.isVisible = deliveryFlag == "N"
                                headerLayout.updateOrderTv.isVisible = deliveryFlag == "N"
                                cancelBtn.isVisible = deliveryFlag == "N"
                                splitShareBtn.isVisible =
                                    deliveryFlag != "N" && fragment.sharedPrefHelper.getPref("roleId") != "256" &&
                                        this.isSplitShareEnable
                                // View payment needs roleId "256" and a flag other than "N" or
                                // "R", while split share above is hidden for that same role.
                                viewPaymentBtn.isVisible =
                                    fragment.sharedPrefHelper.getPref("roleId") == "256" &&
                                        !arrayOf("N", "R").contains(deliveryFlag)
                                instantCreditCb.isVisible = isInstantCreditEnable && deliveryFlag == "N"
                            }

                            with(fragment) {
                                // A new adapter replaces the fragment's adapter on every success;
                                // its deliveryFlag starts empty and gets the invoice's flag only
                                // further down, after the list is submitted.
                                adapter = InvoiceProductAdapter(ItemDiffCallback(28))
                                adapter.deliveryFlag = ""
                                requireContext().setup(binding.itemsRv, adapter)
                                adapter.submitList(invoice.invoiceDetails.invoiceProducts)
                                // Marks every row as changed so that all rows rebind; for an empty
                                // list itemCount is 0 and nothing is notified.
                                adapter.notifyItemRangeChanged(0, adapter.itemCount)
                            }

                            invoiceNoTv.text =
                                fragment.getString(R.string.invoice_number, invoice.invoiceDetails.invoiceNo)
                            statusTv.text = invoice.invoiceDetails.invoiceStatus
                            // The result of getIconResource is used here as a color resource, so
                            // the status badge is tinted by deliveryFlag.
                            with(statusTv) {
                                configure(
                                    ColorResolver.getColor(fragment.requireContext(),
                                        DialogAndCursorUtils.getIconResource(invoice.invoiceDetails.deliveryFlag),
                                    ),
                                    ShapeType.Rectangle,
                                    60F,
                                )
                            }

                            with(invoice.invoiceDetails) {
                                // Example: tp 1000 and VAT 50 give netAmount 1050; a discount of
                                // 20.4 gives netPay 1029.6, which rounds to 1030; with returnTotal
                                // 100 the pay difference is 1030 - 100 = 930, since both terms are
                                // rounded before subtracting.
                                val netAmount = invoiceTp + invoiceVat
                                val netPay = netAmount - invoiceDiscount
                                val payDifference = netPay.roundToInt() - this.returnTotal.roundToInt()

                                tpValueTv.text = AmountFormatter.round(invoiceTp).formatAmount()
                                vatValueTv.text = AmountFormatter.round(invoiceVat).formatAmount()
                                totalAmountValueTv.text = AmountFormatter.round(netAmount).formatAmount()
                                invoiceDiscountValueTv.text = AmountFormatter.round(invoiceDiscount).formatAmount()
                                netPayValueTv.text = netPay.roundToInt().formatWithSeparators()
                                returnAmountText.text = returnTotal.roundToInt().formatWithSeparators()
                                returnPayDifference.text = payDifference.formatWithSeparators()
                                discountGroup.isVisible = invoiceDiscount > 0
                                // Holds the part of netPay lost by rounding to whole units, before
                                // AmountFormatter.round: 1029.6 - 1030 gives -0.4, so the value is
                                // negative whenever netPay rounds up.
                                decimalDiscountTv.text = AmountFormatter.round(netPay - netPay.roundToInt()).toString()
                                // The return and net total groups follow one rule: flag "R" or "P"
                                // together with a positive returnTotal.
                                returnAmountGroup.isVisible =
                                    (deliveryFlag == "R" || deliveryFlag == "P") && this.returnTotal > 0
                                netTotalGroup.isVisible =
                                    (deliveryFlag == "R" || deliveryFlag == "P") && this.returnTotal > 0
                                fragment.adapter.deliveryFlag = deliveryFlag
                                // takeIf yields null unless the flag is "N", so for "N"
                                // cashDueAmount is shown as is; otherwise cashDueAmount 1500,
                                // netPay 1029.6 and returnTotal 100 give 1500 - 929.6 = 570.4, and
                                // the result is 0.0 whenever cashDueAmount does not exceed netPay.
                                val cashDue =
                                    invoice.cashDueAmount.takeIf { deliveryFlag == "N" }
                                        ?: if (invoice.cashDueAmount - netPay > 0) {
                                            invoice.cashDueAmount - (netPay - this.returnTotal)
                                        } else {
                                            0.0
                                        }
                                // The text truncates with toInt while visibility uses roundToInt,
                                // so 570.4 shows 570 and 0.3 hides the line.
                                shopCardView.currentDueTv.text =
                                    fragment.getString(R.string.cash_due, cashDue.toInt().formatWithSeparators())
                                shopCardView.currentDueTv.isVisible = cashDue.roundToInt() > 0
                            }
                        }
                    }

                    is ApiError -> fragment.errorHandler.showError(state.message) {
                        // The callback passed to showError navigates back from this screen.
                        findNavController(fragment).navigateUp()
                    }

                    is LoadingState -> {
                        fragment.errorHandler.showLoading(state.isLoading)
                    }
                }
            }

            else -> {
                // Kind 0 handles one-off events, which either show a toast or finish an invoice
                // action.
                when (val event = state as AdaptersUpdateEvent) {
                    is ShowToast -> fragment.showToast(event.message)
                    is InvoiceActionResult -> {
                        // An action result sets the global AppConstants.isInitialized flag, then
                        // shows its message, then leaves the screen.
                        AppConstants.isInitialized = true
                        fragment.showToast(event.message)
                        findNavController(fragment).navigateUp()
                    }
                }
            }
        }
    }
}
