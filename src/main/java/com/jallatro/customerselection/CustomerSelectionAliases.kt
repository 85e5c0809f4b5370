package com.jallatro.customerselection

import android.os.Bundle
import androidx.navigation.NavDirections

/** The customer list's adapter (app.customerselection.ui). */
typealias RegularOrderCustomerSelectionAdapter = app.customerselection.ui.CustomerSelectionAdapter

/** Where the new-order customer selection leads (the navigation graph's actions of this destination). */
object RegularOrderCustomerSelectionFragmentDirections {

    /** To the customer filter with the current filter (CustomerFilterArguments as JSON). */
    fun regularOrderCustomerSelectionFragmentToCustomerFilterFragment(filter: String): NavDirections = object : NavDirections {
        override val actionId: Int = R.id.action_regularOrderCustomerSelectionFragment_to_customerFilterFragment
        override val arguments: Bundle = Bundle().apply { putString("filter", filter) }
    }
}
