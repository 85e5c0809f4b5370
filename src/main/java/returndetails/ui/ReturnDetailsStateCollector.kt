/*
 * Reacts to values from the return details view model on behalf of the fragment. With id 0, each
 * value is read as a one-off UiEffect: success leaves the screen and a toast effect shows its
 * message. With any other id, each value is a ReturnState. Errors go to the shared error holder
 * with a retry action, loading toggles the progress indicator, and a loaded state fills the
 * header, item list, total, status label and the role-dependent action buttons. A value of the
 * wrong type ends in a ClassCastException.
 */
package returndetails.ui

import android.view.View
import androidx.core.content.ContextCompat as ColorResolver
import app.constants.AppConstants
import app.diff3.EntityDiffCallback
import app.doctorprofile.ActionDispatcher
import amount.AmountFormatter
import types.ShapeType
import recycler.RecyclerSetup
import app.ui.lifecycle.ViewUtils
import app.ui.state.Holder
import app.userlocation.map.ImageLoader
import app.util2.AppUtils
import com.jallatro.entity.returns.InvoiceDetails
import com.jallatro.entity.returns.ReturnOrderStatus
import com.jallatro.returndetails.ReturnDetailsFragment
import kotlinx.coroutines.flow.FlowCollector

class ReturnDetailsStateCollector(
    private val fragment: ReturnDetailsFragment,
    private val actionId: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (actionId) {
            0 -> {
                // Effects other than these two are ignored, because this when is used as a
                // statement.
                when (val effect = value as UiEffect) {
                    SuccessEffect -> {
                        AppConstants.isInitialized = true
                        AppUtils.findNavController(fragment).popBackStack()
                        return
                    }
                    is ShowToastEffect -> fragment.showToast(effect.message)
                }
                return
            }

            else -> {
                when (val state = value as ReturnState) {
                    is ApiErrorState -> {
                        val errorHandler = fragment.errorHandler
                        Holder.showError(
                            errorHandler,
                            state.message,
                            ReturnDetailsErrorAction(fragment)
                        )
                    }
                    is LoadingState -> {
                        // state.isLoading drives the indicator in both directions, so a false
                        // state hides it.
                        fragment.errorHandler.showLoading(state.isLoading)
                    }

                    is ReturnDetailsLoaded -> {
                        val returnDetails = state.returnDetails
                        val binding = fragment.binding
                        // The view names do not match their content: messageView gets the customer
                        // name, timeView the address, statusView the phone and titleView the code.
                        with(binding.summary) {
                            val customerInfo = returnDetails.customerInfo
                            messageView.text = customerInfo.displayName
                            timeView.text = customerInfo.address
                            statusView.text = customerInfo.phone
                            titleView.text = customerInfo.displayCode
                            // Only the exact value "Y" shows Credit; any other flag value shows
                            // Cash.
                            settingsCache.text = if (customerInfo.creditFlag == "Y") {
                                "Credit"
                            } else {
                                "Cash"
                            }
                            val iv = profileImageIv
                            val link = customerInfo.customerPhoto
                            ImageLoader.loadImage(iv, link)
                        }
                        // A new adapter is built on every loaded state and handed to
                        // RecyclerSetup, replacing whatever adapter the fragment held.
                        val adapter =
                            EntityDiffCallback<InvoiceDetails>(12).let { diffCallback ->
                                InvoiceDetailsAdapter(diffCallback)
                            }
                        fragment.adapter = adapter
                        RecyclerSetup.setup(
                            fragment.requireContext(),
                            binding.itemsRv,
                            fragment.adapter
                        )
                        fragment.adapter.submitList(returnDetails.invDetailsInfo)
                        // Marks every current position as changed, so rows already on screen
                        // rebind with the new data.
                        fragment.adapter
                            .notifyItemRangeChanged(0, fragment.adapter.getItemCount())
                        // Example: items with net totals 10 and 5 give 15, which is rounded and
                        // formatted into the header; an empty list sums to 0.
                        val cartTotal =
                            returnDetails.invDetailsInfo.sumOf { invoiceDetail: InvoiceDetails -> invoiceDetail.netTotal }
                        binding.badge.text = fragment.getString(
                            R.string.transaction_item_header,
                            AmountFormatter.round(cartTotal)
                        )

                        binding.orderNoTv.text = returnDetails.returnInvoiceNo
                        // The first status entry whose status equals returnStatus supplies the
                        // label; with no match, the description gets null text.
                        val statusInfo =
                            returnDetails.returnOrderStatus.find { returnOrderStatus: ReturnOrderStatus ->
                                returnOrderStatus.status == returnDetails.returnStatus
                            }
                        val statusText = statusInfo?.displayValue
                        binding.description.text = statusText
                        binding.description.configure(
                            ColorResolver.getColor(
                                binding.root.context,
                                R.color.matterhorn666666
                            ),
                            ShapeType.Rectangle,
                            60f
                        )
                        val roleId = fragment.sharedPrefHelper.getPref("roleId")
                        // && binds tighter than ||, so status 2581 qualifies on its own, while
                        // 2582 to 2585 also need an empty returnOrderId, isApproved other than 1
                        // and an empty verifyBy. Role "256" is required in both cases. Example:
                        // status 2581 with isApproved 1 and role "256" is visible, but status 2583
                        // with isApproved 1 is not.
                        val updateVisibility =
                            if ((returnDetails.returnStatus == 2581 || (returnDetails.returnStatus in 2582..2585) && returnDetails.returnOrderId.isEmpty() && returnDetails.isApproved != 1 && returnDetails.verifyByRsm.verifyBy.isEmpty()) && fragment.sharedPrefHelper.getPref(
                                    "roleId"
                                ) == "256"
                            ) View.VISIBLE else View.GONE
                        binding.panel.updateOrderTv.visibility = updateVisibility
                        binding.submitBtn.visibility =
                            if (returnDetails.returnStatus == 2581) {
                                if (fragment.sharedPrefHelper.getPref("roleId") == "256")
                                    View.VISIBLE else View.GONE
                            } else View.GONE
                        // Each role is paired with one status: 201 with 2582, 202 with 2583 and
                        // 203 with 2584. Any other pairing hides the button.
                        binding.verifyBtn.visibility =
                            if ((fragment.sharedPrefHelper.getPref("roleId") == "201" && returnDetails.returnStatus == 2582) || (fragment.sharedPrefHelper.getPref(
                                    "roleId"
                                ) == "202" && returnDetails.returnStatus == 2583) || (fragment.sharedPrefHelper.getPref(
                                    "roleId"
                                ) == "203" && returnDetails.returnStatus == 2584)
                            ) View.VISIBLE else View.GONE
                        // The second clause contains every term of the first, so the effective
                        // rule is an empty returnOrderId, isApproved equal to 1 and replacementAdv
                        // above 0.0, shown for roles 202 and 203 only.
                        binding.createOrderBtn.visibility =
                            if ((returnDetails.returnOrderId.isEmpty() && returnDetails.isApproved == 1 && returnDetails.customerInfo.replacementAdv > 0.0) || (returnDetails.grnId.isNotEmpty() && returnDetails.returnStatus == 2585 && returnDetails.returnOrderId.isEmpty() && returnDetails.isApproved == 1 && returnDetails.customerInfo.replacementAdv > 0.0)) if (roleId == "202" || roleId == "203") View.VISIBLE else View.GONE else View.GONE
                        // Depends on the submit and verify visibilities set just above, so this
                        // assignment must stay after them.
                        binding.cancelBtn.visibility =
                            if (binding.submitBtn.visibility == View.VISIBLE || binding.verifyBtn.visibility == View.VISIBLE) View.VISIBLE else View.GONE
                        ViewUtils.onClick(
                            binding.orderNoTv,
                            ActionDispatcher(29, returnDetails, fragment)
                        )
                        return
                    }
                }
            }
        }
    }
}
