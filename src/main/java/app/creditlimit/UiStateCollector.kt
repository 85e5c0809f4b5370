/*
 * Renders one flow's values onto the credit-limit request details fragment, with the handling
 * chosen by classId. With classId 0 each value is an Effect that shows a toast, and
 * ShowSuccessMessage also navigates up. Any other classId treats values as ApiResult2 loading,
 * error or success states. A success result fills the mapPanel and contentHolder views of the
 * fragment's binding with formatted fields of creditLimitDetails. An unexpected value type fails
 * by cast or by NoWhenBranchMatchedException, which ends the collection.
 */
package app.creditlimit

import com.jallatro.creditlimitrequestdetails.CreditLimitRequestDetailsFragment
import com.jallatro.creditlimitrequestdetails.R
import com.jallatro.designsystem.CustomMediumTV
import com.jallatro.designsystem.CustomTV
import app.constants.AppConstants
import app.doctorprofile.FragmentEventDispatcher
import app.scheduling.formatWithSeparators
import app.creditlimit.CreditLimitDetailsBinding as MapLayoutBinding
import app.ui.state.Holder
import app.util.formatDate
import kotlinx.coroutines.flow.FlowCollector
import app.util2.AppUtils

class UiStateCollector(
    val fragment: CreditLimitRequestDetailsFragment,
    val classId: Int
) : FlowCollector<Any?> {

    override suspend fun emit(
        value: Any?
    ) {
        when (classId) {
            0 -> {
                // A value that is not an Effect makes this cast throw and stops the collection.
                when (val effect = value as Effect) {
                    is ShowSuccessMessage -> {
                        // Sets the shared AppConstants.isInitialized flag to true before leaving;
                        // the message here is a string resource id resolved with getString.
                        AppConstants.isInitialized = true
                        fragment.showToast(message = fragment.getString(effect.message))
                        AppUtils.findNavController(fragment).navigateUp()
                        return Unit
                    }
                    is Effect2 -> {
                        // Unlike ShowSuccessMessage, Effect2's message goes to the toast without a
                        // getString lookup.
                        fragment.showToast(message = effect.message)
                        return Unit
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> {
                // Any classId other than 0 expects an ApiResult2, and a wrong type fails this cast
                // the same way.
                when (val result = value as ApiResult2) {
                    is LoadingEvent -> {
                        val handler = fragment.errorHandler
                        // isLoading switches the handler's loading indicator on or off.
                        handler.showLoading(result.isLoading)
                        return Unit
                    }
                    is ApiErrorResult -> {
                        // The error message is shown through Holder with the fragment's
                        // errorHandler; the listener is a FragmentEventDispatcher created with the
                        // fragment and 11.
                        Holder.showError(
                            errorHandler = fragment.errorHandler,
                            errorMsg = result.message,
                            errorListener = FragmentEventDispatcher(
                                fragment,
                                11,
                            ),
                        )
                        return Unit
                    }
                    is ApiSuccessResult -> {
                        val detail = result.creditLimitDetails

                        // mapPanel holds the header fields: name, address and a payment-mode line
                        // built from a placeholder string.
                        val detailPanel =
                            fragment.getBinding<MapLayoutBinding>()
                                .mapPanel
                        (detailPanel.customerNameText as CustomMediumTV).setText(detail.customerName)
                        (detailPanel.addressText as CustomTV).setText(detail.address)
                        (detailPanel.paymentModeText as CustomTV).setText(
                            fragment.getString(
                                R.string.payment_mode_place_holder,
                                detail.paymentMode
                            )
                        )
                        // contentHolder receives the term fields, and creditLimit goes through
                        // toInt before formatWithSeparators. The appliedAt code picks the label in
                        // the discount line: "M" gives "Monthly", "E" gives "Entire Duration", "W"
                        // gives "Within Month", and any other value gives an empty string. The
                        // start and end dates go to formatDate with the patterns yyyy-MM-dd and dd
                        // MMM yyyy.
                        val contentPanel =
                            fragment.getBinding<MapLayoutBinding>()
                                .contentHolder
                        (contentPanel.activity as CustomMediumTV).setText(
                            fragment.getString(
                                R.string.credit_limit_place_holder,
                                formatWithSeparators(detail.creditLimit.toInt())
                            )
                        )
                        (contentPanel.pendingFragments as CustomMediumTV).setText(
                            fragment.getString(
                                R.string.strInvoiceDiscountPlaceHolder,
                                detail.approvedDiscPct
                            )
                        )
                        (contentPanel.pendingCallbacks as CustomTV).setText(
                            fragment.getBinding<MapLayoutBinding>()
                                .getRoot()
                                .getContext()
                                .getString(
                                    R.string.str_discount_applied,
                                    (if ((detail.appliedAt == "M")) {
                                        "Monthly"
                                    } else if ((detail.appliedAt == "E")) {
                                        "Entire Duration"
                                    } else if ((detail.appliedAt == "W")) {
                                        "Within Month"
                                    } else ""),
                                    detail.duration
                                )
                        )
                        (contentPanel.locationFragments as CustomTV).setText(
                            fragment.getString(
                                R.string.strInvScopePlaceHolder,
                                detail.invScope,
                                detail.notifyPct
                            )
                        )
                        (contentPanel.lock as CustomTV).setText(
                            fragment.getString(
                                R.string.strDurationPlaceHolder,
                                formatDate(
                            detail.startDt,
                            "yyyy-MM-dd",
                            "dd MMM yyyy"
                        ),
                                formatDate(
                            detail.validUpto,
                            "yyyy-MM-dd",
                            "dd MMM yyyy"
                        )
                            )
                        )
                        (contentPanel.listener as CustomTV).setText(
                            fragment.getString(
                                R.string.strPaymentModePlaceHolder,
                                detail.paymentMode
                            )
                        )
                        // savedState, unlike the other views, is set without a cast to CustomTV or
                        // CustomMediumTV.
                        contentPanel.savedState.setText(
                            fragment.getString(R.string.ait_adjustment_str_place_holder, detail.aitDays)
                        )

                        return Unit
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
