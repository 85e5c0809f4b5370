/*
 * Navigation event that carries the chosen customer on to product selection.
 */
package app.customerselection.ui

import com.jallatro.entity.customer.CustomerApiEntity

data class NavigateToProductSelection(val customer: CustomerApiEntity) : NavigationEvent
