/*
 * Handles a picked item for CustomerSelectionFragment, choosing the branch by the action code
 * fixed at construction. Code 0 turns the customer into JSON with the fragment's gson,
 * base64-encodes it, puts it into the deep-link string resource and opens that URI. Any other code
 * treats the value as a territory, stores its id as the view model's searchText and then
 * dispatches FetchCustomers through onSelectionChanged.
 */
package app.customer

import android.net.Uri

import app.cyvino.openUri as deepLink
import app.scheduling.base64Encode
import com.jallatro.entity.customer.CustomersBySrApiEntity
import com.jallatro.entity.helper.TerritoryApiEntity
import com.jallatro.returncustomer.CustomerSelectionFragment
import com.jallatro.returncustomer.R

class CustomerSelectionCallback(val fragment: CustomerSelectionFragment, private val action: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        with(fragment) {
            // 0: a customer was picked, otherwise: a territory was picked
            when (action) {
                0 -> {
                    // A value of the wrong type throws ClassCastException here, before any
                    // navigation.
                    value as CustomersBySrApiEntity
                    deepLink(
                        Uri.parse(
                            getString(
                                R.string.deep_link_customer_selection_to_return_products,
                                gson.toJson(value).base64Encode()
                            )
                        ),
                        null,
                        false
                    )
                }

                else -> {
                    value as TerritoryApiEntity
                    // This must come before the dispatch, because CustomerLoadCoroutine reads
                    // searchText as its fetch parameter.
                    viewModel.searchText = value.territoryId
                    viewModel.onSelectionChanged(FetchCustomers.INSTANCE)
                }
            }

        }
    }
}
