/*
 * Carries out numbered actions for PlaceOrderFragment. Cases 0 to 3 act on the UI and return Unit.
 * Any other index returns the customer parsed from the Base64 nav argument.
 */
package app.order.ui

import callbacks.FragmentCallback
import com.jallatro.entity.customer.CustomerApiEntity
import com.jallatro.placeorder.PlaceOrderFragment
import androidx.navigation.fragment.findNavController
import common.showProductList
import app.util2.base64Decode as fromBase64

class PlaceOrderCallback(
    val fragment: PlaceOrderFragment,
    val caseIndex: Int
) : () -> Any {

    override fun invoke(): Any = when (caseIndex) {
        0 -> {
            // Pre-fills the sheet with the customer's phone and address. Proceeding sends the
            // entered values to FragmentActionHandler case 0, which places the order.
            AdditionalInfoSheet(
                fragment.customer.phone,
                fragment.customer.address,
                FragmentActionHandler(fragment, 0)
            ).show(
                fragment.childFragmentManager,
                "OrderAdditionalInfoBottomSheet"
            )
            // An explicit Unit keeps every UI branch's result distinct from the entity returned by
            // the else branch.
            Unit
        }

        1 -> {
            // With nothing selected, a toast is shown instead of the product list.
            if (fragment.viewModel.selectedProducts.isNotEmpty()) {
                val childFragmentManager = fragment.childFragmentManager
                showProductList(
                    childFragmentManager,
                    fragment.viewModel.selectedProducts,
                    FragmentCallback(fragment, 7)
                )
            } else {
                fragment.showToast(fragment.getString(R.string.select_product_message))
            }
            Unit
        }

        // Cases 2 and 3 behave the same and pop the back stack.
        2 -> {
            fragment.findNavController().popBackStack()
            Unit
        }

        3 -> {
            fragment.findNavController().popBackStack()
            Unit
        }

        else -> fragment.gson.fromJson(
            fragment.navArgs.value.customerData.fromBase64(),
            CustomerApiEntity::class.java
        )
    }

}
