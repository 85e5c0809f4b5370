/*
 * Runs one of four fragment actions chosen by the action code fixed at construction, and returns
 * Any? so that one class can serve as several no-argument callbacks. Code 0 resets the search
 * field. Code 1 packages the selected products with the customer and opens them as a URI. Code 2
 * rebuilds the customer entity from the fragment's customer argument, and any other code navigates
 * up.
 */
package app.norvavio.ui

import android.net.Uri
import app.cyvino.IntentLauncher
import app.ui.lifecycle.ViewUtils
import app.util2.AppUtils
import com.jallatro.entity.arguments.PelvaViaOrderArguments
import com.jallatro.entity.arguments.PelvaViaProductArguments
import com.jallatro.entity.customer.CustomersBySrApiEntity
import com.jallatro.returndraftproductselection.ProductSelectionForNorvaVioFragment
import app.scheduling.FontUtils

internal class FragmentActionLambda(
    private val fragment: ProductSelectionForNorvaVioFragment,
    private val action: Int,
) : () -> Any? {

    override fun invoke(): Any? = when (action) {
        0 -> {
            (fragment.binding).searchEt.setText(null)
            ViewUtils.hideKeyboard((fragment.binding).searchEt)
            (fragment.binding).searchEt.clearFocus()
        }
        1 -> {
            // Only products flagged isSelected are passed on; if none are selected, an empty list
            // is still serialized and opened.
            val productArguments = ArrayList<PelvaViaProductArguments>()
            fragment.viewModel.productList.filter { it.isSelected }.forEach { product ->
                productArguments += PelvaViaProductArguments(
                    product.productId, product.productName, product.baseTp,
                    product.productDescription, product.comboPackSize,
                    product.element.map { ele -> ele.elementName }
                )
            }
            val productArgumentsJson = fragment.gson.toJson(
                PelvaViaOrderArguments(fragment.customer, productArguments)
            )
            IntentLauncher.openUri(
                fragment,
                Uri.parse(
                    fragment.getString(
                        R.string.return_draft,
                        FontUtils.base64Encode(productArgumentsJson)
                    )
                ),
                null,
                false
            )
            // Makes this branch yield Unit whatever openUri returns.
            Unit
        }
        2 -> (fragment.gson.fromJson(
            FontUtils.base64Decode(fragment.args.customer),
            CustomersBySrApiEntity::class.java
        ))
        else -> {
            // Every code other than 0, 1 and 2, negative codes included, ends up here.
            AppUtils.findNavController(fragment).navigateUp()
            Unit
        }
    }
}
