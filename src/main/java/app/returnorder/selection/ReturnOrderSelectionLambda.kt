/*
 * Runs one of four actions on the return order product screen, chosen by selector. Three act
 * through the fragment's binding, nav controller, view model and gson, and each returns Unit so
 * that every branch fits the Any? result. The fourth returns a ReturnOrderDetailApiEntity parsed
 * from the encoded navigation argument.
 */
package app.returnorder.selection

import android.net.Uri
import app.returnorder.selection.databinding.ReturnOrderProductSelectionBinding as FormScreenBinding
import com.jallatro.entity.arguments.ReturnOrderArguments
import com.jallatro.entity.returns.ReturnOrderDetailApiEntity
import com.jallatro.returnorderproductselection.ReturnOrderProductSelectionFragment
import encoding.EncodingUtils
import navigation.NavigationUtils
import app.ui.lifecycle.ViewUtils

// 0: go back, 1: clear the search field, 2: open the deep link with the encoded return order,
// else: decode the return order detail from the fragment arguments
class ReturnOrderSelectionLambda(
    private val fragment: ReturnOrderProductSelectionFragment,
    private val selector: Int
) : () -> Any? {
    override fun invoke(): Any? =
        when (selector) {
            0 -> {
                // The Boolean result of popBackStack is discarded.
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack()
                Unit
            }

            // Every binding access uses !!, so a null binding throws NullPointerException.
            1 -> {
                (fragment.binding!! as FormScreenBinding).searchEt.setText("")
                val searchEt = (fragment.binding!! as FormScreenBinding).searchEt
                ViewUtils.hideKeyboard(searchEt)
                (fragment.binding!! as FormScreenBinding).searchEt.clearFocus()
                Unit
            }

            2 -> {
                val entity: ReturnOrderDetailApiEntity = fragment.returnOrderDetail
                val arguments = ReturnOrderArguments(entity, fragment.viewModel.products)
                // The arguments become JSON through gson and then pass through
                // EncodingUtils.encode. The result fills the deep link resource's format
                // placeholder before the string is parsed as a Uri.
                val encoded = EncodingUtils.encode(fragment.gson.toJson(arguments))
                val string = fragment.getString(R.string.return_order_place_deep_link, encoded)
                NavigationUtils.navigateToDeepLink(fragment, Uri.parse(string), null, false)
                Unit
            }

            else -> fragment.gson.fromJson(
                EncodingUtils.decode(fragment.args.returnOrderEncoded),
                ReturnOrderDetailApiEntity::class.java
            )
        }
}
