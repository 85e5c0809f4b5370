package app.customer.list

import com.jallatro.customer.CustomerViewModel
import com.jallatro.entity.customer.CustomerApiEntity

// Marks customers with a due below 1 as selected or not and publishes the list
class SelectDueCustomersLambda(private val viewModel: CustomerViewModel, private val selected: Boolean) {
    suspend operator fun invoke() {
        // Only dues under 1.0 change, e.g. 0.99 yes and 1.0 no; the map result is discarded.
        viewModel.customerList.filter { it.currentDue < 1.0 }.map { it.isSelected = selected }
        // Cleared first so repeated toggles never leave duplicate entries.
        viewModel.selectedCustomers.clear()
        val customers = viewModel.customerList
        if (selected) viewModel.selectedCustomers.addAll(customers)
        viewModel.eventFlow.send(MarkAll(customers))
    }
}
