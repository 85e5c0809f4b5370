/*
 * Runs one of three fragment actions chosen by id. It returns the parsed return order arguments
 * for id 0 and Unit for navigating back or opening the details sheet.
 */
package app.bradefen

import app.scheduling.base64Decode as decodeArgument
import androidx.navigation.fragment.findNavController as findNavigator
import app.torvefen.TorveFenCallback as AdditionalDetailsCallback
import com.jallatro.entity.arguments.ReturnOrderArguments
import com.jallatro.placereturnorder.BradeFenOrderFragment

// id 0 parses the return order arguments, id 1 navigates back, any other id opens the additional details sheet
class FragmentCallback(private val fragment: BradeFenOrderFragment, private val id: Int) : () -> Any? {
    override fun invoke(): Any? =
        with(fragment) {
            when (this@FragmentCallback.id) {
                // The argument string is first decoded with base64Decode, then Gson parses the
                // result into ReturnOrderArguments.
                0 -> gson.fromJson(args.arguments.decodeArgument(), ReturnOrderArguments::class.java)
                1 -> {
                    findNavigator().popBackStack()
                    Unit
                }
                else -> {
                    // The sheet is prefilled with the customer's phone and address from the return
                    // invoice and gets a TorveFenCallback with id 1 on this fragment; the tag
                    // names it in the child fragment manager.
                    ReturnOrderAdditionalDetailsBottomSheet(
                        returnOrderArguments.returnInvoice.customerInfo.phone,
                        returnOrderArguments.returnInvoice.customerInfo.address,
                        AdditionalDetailsCallback(this, 1)
                    ).show(childFragmentManager, "ReturnOrderAdditionalDetailsBottomSheet")
                    // Unit is returned explicitly so that every branch yields a value of the
                    // declared Any? type.
                    Unit
                }
            }
        }
}
