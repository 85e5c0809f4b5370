/*
 * Builds the customer list's navigation actions as small NavDirections values. The create-customer
 * action carries no arguments, and the profile action carries the customer's id. The private
 * constructor leaves only the companion's factories to build them.
 */
package com.jallatro.customer

import android.os.Bundle
import androidx.navigation.NavDirections
import com.jallatro.entity.customer.CustomerApiEntity
import com.mononsoft.jerp.R

/** The customer list's navigation actions (res/xml/main_graph.xml, area customers). */
class CustomerListFragmentDirections private constructor() {
    /**
     * The default Bundle is created anew for each Action, so two actions never share arguments.
     */
    private class Action(override val actionId: Int, override val arguments: Bundle = Bundle()) : NavDirections

    companion object {
        fun actionCustomerListFragmentToCreateCustomerFragment(): NavDirections =
            Action(R.id.action_customerListFragment_to_createCustomerFragment)

        /** Opens the customer's profile (its argument customer_id, CustomerProfileFragmentArgs). */
        fun actionCustomerListFragmentToCustomerDetailsFragment(customer: CustomerApiEntity): NavDirections =
            Action(R.id.action_customerListFragment_to_customerDetailsFragment, Bundle().apply { putString("customer_id", customer.customerId) })
    }
}
