/*
 * Renders values emitted by an order-details flow onto the fragment, with the constructor index
 * choosing which kind of value to expect. Index 0 handles the outcome of cancelling an order. Any
 * other index handles the load result of the order details: an error, a loading flag, or the
 * loaded order. The loaded order fills the header, the item list, the status badge and the totals.
 * A value of the wrong type for the index throws ClassCastException at the cast. The collectors
 * wrap this handler with a fixed index, and OrderDetailsAction supplies the back action used on
 * errors.
 */
package orderdetails

import amount.AmountFormatter
import androidx.core.view.isVisible
import androidx.core.content.ContextCompat as ColorResolver
import com.jallatro.orderdetails.OrderDetailsFragment
import app.diff3.EntityDiffCallback
import app.ui.lifecycle.DialogAndCursorUtils
import app.ui.state.Holder
import kotlinx.coroutines.flow.FlowCollector as Emitter
import app.scheduling.FontUtils
import app.userlocation.map.ImageLoader
import kotlin.math.roundToInt
import recycler.RecyclerSetup
import refresh.RefreshState
import types.ShapeType
import app.util2.AppUtils

class OrderDetailsStateHandler(val fragment: OrderDetailsFragment, val index: Int) :
    Emitter<Any?> {
    override suspend fun emit(value: Any?) {
        when (index) {
            0 -> {
                when (val state = value as CancelOrderState) {
                    CancelOrderSuccess -> {
                        // The shared flag is set before the message and navigateUp, so it is
                        // already in place when this screen is left.
                        RefreshState.isOrderChanged = true
                        fragment.showMessage(fragment.getString(R.string.order_cancel_success))
                        AppUtils.findNavController(fragment).navigateUp()
                    }
                    is CancelOrderFailure -> {
                        fragment.showMessage(state.message)
                    }
                }
            }
            else -> {
                when (val state = value as ApiResult2) {
                    is ApiError -> {
                        Holder.showError(
                            fragment.errorHandler,
                            state.message
                        ) {
                            // The error's action is OrderDetailsAction index 0, which navigates up
                            // rather than reloading.
                            OrderDetailsAction(fragment, 0).invoke()
                        }
                    }
                    is ApiSuccess -> {
                        val details = state.orderDetails

                        // The !! throws NullPointerException if the fragment's binding is null
                        // when a success arrives.
                        val binding = fragment.binding!!
                        with(binding.header) {
                            ImageLoader.loadImage(
                                this.settingsParser,
                                details.orderDetails.customerPhoto
                            )
                            this.messageView.text = details.orderDetails.customerName
                            this.statusView.text = details.orderDetails.phone
                            this.timeView.text = details.orderDetails.deliveryAddress
                            this.titleView.text = details.orderDetails.areaName

                            // currentDue is truncated by toInt before formatting, so 99.9 shows as
                            // 99. The line is hidden unless the due is above 0.
                            this.valueView.text = fragment.getString(
                                R.string.format_current_due,
                                FontUtils.formatWithSeparators(details.currentDue.toInt())
                            )
                            this.valueView.isVisible = details.currentDue > 0

                            // paymentTypeLabel is called twice with the same creditFlag. The first
                            // part of the pair gives the label text, and the second gives a colour
                            // resource resolved against the card's context.
                            settingsCache.text =
                                DialogAndCursorUtils.paymentTypeLabel(details.orderDetails.creditFlag).first

                            settingsCache.configure(
                                ColorResolver.getColor(
                                    cardRoot.context,
                                    DialogAndCursorUtils.paymentTypeLabel(details.orderDetails.creditFlag).second
                                ),
                                ShapeType.Rectangle,
                                50f
                            )
                        }

                        // A new adapter is built on every successful load and attached through
                        // RecyclerSetup before the item list is submitted.
                        fragment.adapter = BloodGroupHandler(
                            EntityDiffCallback(9)
                        )

                        RecyclerSetup.setup(
                            fragment.requireContext(),
                            binding.items,
                            fragment.adapter
                        )

                        fragment.adapter.submitList(details.orderDetails.orderItemsDetails)
                        fragment.adapter
                            .notifyItemRangeChanged(0, fragment.adapter.itemCount)

                        with(binding) {
                            valueB.text =
                                details.orderDetails.orderNo

                            labelA.text = details.orderDetails.orderStatusFullForm

                            labelA.configure(
                                ColorResolver.getColor(
                                    fragment.requireContext(),
                                    DialogAndCursorUtils.getIconResource(details.orderDetails.orderStatus)
                                ),
                                ShapeType.Rectangle,
                                60f
                            )

                            // Status "S" is the only one that shows the footer's update button and
                            // the body section.
                            footerBar.updateOrderTv.isVisible =
                                details.orderDetails.orderStatus == "S"

                            body.isVisible =
                                details.orderDetails.orderStatus == "S"

                            val grossTp =
                                FontUtils.formatAmount(AmountFormatter.round(details.orderDetails.grossTp))
                            val vatAmt =
                                FontUtils.formatAmount(AmountFormatter.round(details.orderDetails.totalVat))
                            val grossTotal =
                                FontUtils.formatAmount(AmountFormatter.round(details.orderDetails.grossTotal))
                            val totalTpDiscAmt =
                                FontUtils.formatAmount(AmountFormatter.round(details.orderDetails.totalDiscountAmount))
                            val specialDiscountAmt =
                                FontUtils.formatAmount(AmountFormatter.round(details.orderDetails.specialDiscountAmt))

                            labelC.text = grossTp
                            valueD.text = vatAmt
                            valueA.text = grossTotal
                            labelB.text = totalTpDiscAmt
                            labelD.text = specialDiscountAmt

                            // For status "A" the payable figure is netPayable; every other status
                            // shows netTotal.
                            val payableTotal =
                                if (details.orderDetails.orderStatus == "A")
                                    details.orderDetails.netPayable
                                else details.orderDetails.netTotal

                            // The whole part is the nearest integer. For example, 1234.56 rounds
                            // to 1235, which goes through formatWithSeparators, and the next line
                            // takes 1234.56 minus 1235, about -0.44, through
                            // AmountFormatter.round. Because roundToInt rounds to nearest, this
                            // leftover is negative whenever the fraction is 0.5 or more.
                            valueC.text =
                                FontUtils.formatWithSeparators(payableTotal.roundToInt())

                            // fractional part left over after rounding the payable total
                            valueE.text =
                                AmountFormatter.round(payableTotal - payableTotal.roundToInt()).toString()

                            // The special discount group shows only when that discount is positive
                            // and the status is not "A". The discount group below shows whenever
                            // the total discount is positive.
                            footerGroup.isVisible =
                                details.orderDetails.specialDiscountAmt > 0 && details.orderDetails.orderStatus != "A"

                            detailsGroup.isVisible =
                                details.orderDetails.totalDiscountAmount > 0

                        }
                    }
                    is LoadingState -> {
                        // Passes the loading flag to the fragment's error handler, which shows or
                        // hides its loading state.
                        fragment.errorHandler.showLoading(state.isLoading)
                    }
                }
            }
        }
    }
}
