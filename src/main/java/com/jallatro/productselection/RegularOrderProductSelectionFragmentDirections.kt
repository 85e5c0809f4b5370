/*
 * Builds the product selection screen's navigation action to the cart preview.
 */
package com.jallatro.productselection

import android.os.Bundle
import androidx.navigation.NavDirections
import com.google.gson.Gson
import com.jallatro.entity.customer.CustomerApiEntity

/** Where the product selection leads (the navigation graph's actions of this destination). */
object RegularOrderProductSelectionFragmentDirections {

    /** To the cart preview with the customer (as JSON, the preview's `customer` argument). */
    fun actionContentToCheckout(customer: CustomerApiEntity): NavDirections = object : NavDirections {
        override val actionId: Int = R.id.action_content_to_checkout
        // The customer is turned into JSON once, when the directions are made; later changes to
        // that customer object are not in the bundle.
        override val arguments: Bundle = Bundle().apply { putString("customer", Gson().toJson(customer)) }
    }
}
