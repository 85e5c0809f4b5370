/*
 * Routes a click by trigger type. Type 0 treats the item as a tapped customer and sends
 * FetchCustomerPendingOrder with that customer's id. Any other type treats the item as filter
 * arguments from the filter sheet, resets the fragment's paging, stores the filter on the view
 * model and sends EmptyEvent.
 */
package app.customerselection.ui

import com.jallatro.customerselection.RegularOrderCustomerSelectionFragment
import com.jallatro.entity.arguments.CustomerFilterArguments
import com.jallatro.entity.customer.CustomerApiEntity

class CustomerSelectionClickHandler(
    private val fragment: RegularOrderCustomerSelectionFragment,
    private val triggerType: Int
) : (Any) -> Unit {

    override fun invoke(item: Any) {
        when (triggerType) {

            // 0️⃣ Customer row click
            0 -> {
                val customer = item as CustomerApiEntity
                fragment.viewModel.events(
                    FetchCustomerPendingOrder(
                        customer.customerId
                    )
                )
            }

            // 1️⃣ Filter applied from the filter sheet
            else -> {
                val filterArgument = item as CustomerFilterArguments
                // Paging is reset before the new filter is stored and EmptyEvent is sent, so the
                // view model reacts only after the old paging state is cleared.
                fragment.resetPaging()
                fragment.viewModel
                    .apply { filter = filterArgument }
                    .events(EmptyEvent)
            }
        }
    }
}
