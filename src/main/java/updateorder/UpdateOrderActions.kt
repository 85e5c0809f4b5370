/*
 * Runs one of several update-order screen actions chosen by kind and returns a result. Kinds 0 to
 * 3 act on the fragment and return Unit: they send UpdateOrderEvent to the view model, open the
 * delivery date picker, show the additional-details sheet, or navigate up. Any other kind returns
 * a RegularOrderDetailsApiEntity that Gson parses from the activity view model's
 * encodedOrderDetails after BloodGroupHandler.base64Decode.
 */
package updateorder

import app.scheduling.FontUtils as BloodGroupHandler
import app.order.ui.FragmentActionHandler
import app.util2.AppUtils
import com.jallatro.entity.order.RegularOrderDetailsApiEntity
import com.jallatro.updateorder.UpdateOrderFragment

class UpdateOrderActions(
    private val fragment: UpdateOrderFragment,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        val fragment = fragment
        when (kind) {
            0 -> {
                fragment.viewModel.onEvent(UpdateOrderEvent)
                return Unit
            }
            1 -> {
                // When there are no delivery dates, the picker is not opened and a toast is shown
                // instead. The picker's callback is UpdateOrderCallback with kind 1.
                if (fragment.viewModel.deliveryDates.isEmpty()) {
                    fragment.showToast(fragment.getString(R.string.msg_free_delivery_date))
                } else {
                    AppUtils.configureBlockedDates(fragment.getChildFragmentManager(), fragment.viewModel.deliveryDates, UpdateOrderCallback(fragment, 1))
                }
                return Unit
            }
            2 -> {
                // The sheet starts with the order's current phone, address and note, and its
                // proceed callback is FragmentActionHandler with kind 3.
                UpdateAdditionalDetailsBottomSheet(
                    fragment.regularOrderDetails.orderDetails.phone,
                    fragment.regularOrderDetails.orderDetails.deliveryAddress,
                    fragment.regularOrderDetails.orderDetails.orderNote,
                    FragmentActionHandler(fragment, 3)
                ).show(fragment.getChildFragmentManager(), "UpdateAdditionalDetailsBottomSheet")
                return Unit
            }
            3 -> {
                val navController = AppUtils.findNavController(fragment)
                navController.navigateUp()
                return Unit
            }
            else -> {
                return fragment.gson.fromJson(
                    BloodGroupHandler.base64Decode(fragment.activityViewModelDelegate.value.encodedOrderDetails),
                    RegularOrderDetailsApiEntity::class.java,
                )
            }
        }
    }
}
