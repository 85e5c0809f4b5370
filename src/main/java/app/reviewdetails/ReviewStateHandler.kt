/*
 * Applies values from the fragment's flows to its screen. Kind 0 expects one-off order events, and
 * any other kind expects order detail results. Each value is cast when it arrives, so null or a
 * value of another type makes the cast throw. Events either show a toast or, on success, set
 * AppConstants.isInitialized, show a toast and leave the screen. Results turn the loading view on
 * or off, or show an error whose callback leaves the screen, or fill the customer card, item list,
 * totals and status-dependent buttons from the loaded order.
 */
package app.reviewdetails

import android.view.View
import amount.AmountFormatter
import androidx.navigation.fragment.findNavController
import app.constants.AppConstants
import app.diff3.EntityDiffCallback
import app.scheduling.FontUtils
import app.ui.lifecycle.DialogAndCursorUtils
import app.ui.lifecycle.ViewUtils
import app.userlocation.map.ImageLoader
import androidx.core.content.ContextCompat as ColorResolver
import com.jallatro.revieworderdetails.R
import com.jallatro.revieworderdetails.ReviewOrderDetailsFragment
import kotlinx.coroutines.flow.FlowCollector
import recycler.RecyclerSetup
import salestarget.ui.DialogActionLambda
import types.ShapeType
import kotlin.math.roundToInt

/**
 * Consolidated flow state handlers from [ReviewOrderDetailsFragment].
 *
 * @param kind 0 = one-off order events, else = order details results
 */
class ReviewStateHandler(private val fragment: ReviewOrderDetailsFragment, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (this.kind) {
            0 -> when (val event = value as ReviewOrderEvent) {
                is ShowToastEvent -> fragment.showToast(event.message)
                is ActionsSuccess -> {
                    // The flag is set before the toast and navigation, so it is already true when
                    // the back stack pops.
                    AppConstants.isInitialized = true
                    fragment.showToast(fragment.getString(event.stringRes))
                    // Each successful action closes this screen once its message has been shown.
                    fragment.findNavController().popBackStack()
                }
            }

            else -> when (val result = value as ReviewOrderResult) {
                is ApiError ->
                    fragment.errorHandler.showError(result.message) { fragment.findNavController().popBackStack() }
                is ApiSuccess -> {
                    // The status history is used only by the order-number dialog set up just
                    // below.
                    val statusHistory = result.orderDetails.orderStatus
                    val details = result.orderDetails
                    val orderNote = details.orderDetails.orderNote
                    // Tapping the order number runs DialogActionLambda with the status history and
                    // order note, and this listener is set again on every successful load.
                    ViewUtils.setSafeOnClickListener(
                        fragment.binding.orderNoTv,
                        DialogActionLambda(statusHistory, orderNote, fragment, 3)
                    )

                    val customerLayout = fragment.binding.customerLayout
                    ImageLoader.loadImage(customerLayout.profileImageIv, details.orderDetails.customerPhoto)
                    customerLayout.customerNameTv.text = details.orderDetails.customerName
                    customerLayout.phoneTv.text = details.orderDetails.phone
                    customerLayout.addressTv.text = details.orderDetails.deliveryAddress
                    customerLayout.areaTv.text = details.orderDetails.areaName
                    // The due amount is truncated toward zero by toInt before formatting, so
                    // 1250.75 shows as 1250.
                    customerLayout.currentDueTv.text =
                        fragment.getString(R.string.current_due_amount, FontUtils.formatNumber(details.currentDue.toInt()))
                    // The due line is hidden unless the due amount is above zero, so zero and
                    // negative dues are not shown.
                    customerLayout.currentDueTv.visibility = if (details.currentDue > 0.0) View.VISIBLE else View.GONE
                    // paymentTypeLabel returns a pair: first is the badge text, and second is a
                    // color resource that the call below resolves with getColor.
                    customerLayout.creditFlagTv.text =
                        DialogAndCursorUtils.paymentTypeLabel(details.orderDetails.creditFlag).first
                    customerLayout.creditFlagTv.d(
                        ColorResolver.getColor(
                            customerLayout.root.context,
                            DialogAndCursorUtils.paymentTypeLabel(details.orderDetails.creditFlag).second
                        ),
                        ShapeType.Rectangle,
                        50f
                    )

                    val binding = fragment.binding
                    // A new adapter is created and attached to the list on each successful result,
                    // and then it is given the order items.
                    fragment.adapter = OrderItemsAdapter(EntityDiffCallback(1))
                    RecyclerSetup.setup(fragment.requireContext(), fragment.binding.itemsRv, fragment.adapter)
                    fragment.adapter.submitList(details.orderDetails.orderItemsDetails)
                    // Marks rows 0 up to itemCount minus one as changed so that those rows bind
                    // again.
                    fragment.adapter.notifyItemRangeChanged(0, fragment.adapter.itemCount)

                    binding.orderNoTv.text = details.orderDetails.orderNo
                    binding.orderStatusTv.text = details.orderDetails.orderStatusFullForm
                    // The status badge color comes from getIconResource for the order's status
                    // code, resolved as a color against the fragment context.
                    binding.orderStatusTv.d(
                        ColorResolver.getColor(
                            fragment.requireContext(),
                            DialogAndCursorUtils.getIconResource(details.orderDetails.orderStatus)
                        ),
                        ShapeType.Rectangle,
                        60f
                    )
                    // The update button, like the verify and reject buttons below, is visible only
                    // when the status is "S".
                    binding.headerLayout.updateOrderTv.visibility =
                        if (details.orderDetails.orderStatus == "S") View.VISIBLE else View.GONE

                    // Each amount below is rounded by AmountFormatter and then formatted by
                    // FontUtils.
                    binding.tpAmountTv.text = FontUtils.formatAmount(AmountFormatter.round(details.orderDetails.grossTp))
                    binding.vatAmountTv.text = FontUtils.formatAmount(AmountFormatter.round(details.orderDetails.totalVat))
                    binding.grossTotalTv.text = FontUtils.formatAmount(AmountFormatter.round(details.orderDetails.grossTotal))
                    binding.discountAmountTv.text =
                        FontUtils.formatAmount(AmountFormatter.round(details.orderDetails.totalDiscountAmount))
                    binding.specialDiscountAmountTv.text =
                        FontUtils.formatAmount(AmountFormatter.round(details.orderDetails.specialDiscountAmt))

                    // Approved orders show the net payable, all others the net total
                    val netPayable = if (details.orderDetails.orderStatus == "A") {
                        details.orderDetails.netPayable
                    } else {
                        details.orderDetails.netTotal
                    }
                    // The payable shown is rounded to the nearest whole number, and the rounding
                    // line shows netPayable minus that whole number; for example, 1049.60 shows as
                    // 1050 with a rounding of about -0.4.
                    binding.netPayableTv.text = FontUtils.formatNumber(netPayable.roundToInt())
                    binding.roundingAmountTv.text = AmountFormatter.round(netPayable - netPayable.roundToInt()).toString()

                    // The special discount stays hidden for approved orders even when its amount
                    // is positive.
                    binding.specialDiscountGroup.visibility =
                        if (details.orderDetails.specialDiscountAmt > 0.0 && details.orderDetails.orderStatus != "A") View.VISIBLE else View.GONE
                    // The discount rows show only for a discount above zero.
                    binding.discountGroup.visibility =
                        if (details.orderDetails.totalDiscountAmount > 0.0) View.VISIBLE else View.GONE
                    binding.verifyOrderBtn.visibility =
                        if (details.orderDetails.orderStatus == "S") View.VISIBLE else View.GONE
                    binding.rejectOrderBtn.visibility =
                        if (details.orderDetails.orderStatus == "S") View.VISIBLE else View.GONE
                    // Only the user who verified the order may cancel the verification
                    binding.cancelVerificationBtn.visibility =
                        if (details.orderDetails.orderStatus == "V" &&
                            details.orderDetails.verifiedBy == fragment.sharedPrefHelper.getString("userId")
                        ) View.VISIBLE else View.GONE
                }

                is ReviewLoadingState -> fragment.errorHandler.showLoading(result.isLoading)
            }
        }
    }
}
