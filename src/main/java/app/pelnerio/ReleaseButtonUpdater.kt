/*
 * Works as a one-argument callback with two modes. Mode 0 runs on item clicks and keeps the
 * release button's visibility in step with whether any customer is checked. Any other mode takes
 * an assign id, sends a ReleaseCustomer event with the checked customers' ids as JSON, and hides
 * the button.
 */
package app.pelnerio

import android.view.View
import app.ui.bindings2.ConstraintScreenBinding
import com.jallatro.customerreleaserequest.PelneRioRequestFragment
import com.jallatro.entity.reviewrequest.PelneRioRequestApiEntity
import app.pelnerio.ReleaseCustomer as ReleaseCustomerEvent

class ReleaseButtonUpdater(
    private val owner: PelneRioRequestFragment,
    private val stateProvider: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (stateProvider) {
            0 -> {
                // The cast only checks the argument type; visibility depends on the whole customer
                // list, not on this item.
                p1 as PelneRioRequestApiEntity
                val button = (owner.binding!! as ConstraintScreenBinding).releaseBtn
                // Shown only while at least one customer is checked
                val iterator = owner.viewModel.customers.iterator()
                // The loop stops at the first checked customer and shows the button; if it runs
                // out of customers, the button is hidden.
                do {
                    if (!iterator.hasNext()) {
                        button.setVisibility(View.GONE)
                        return
                    }
                } while (!(iterator.next() as PelneRioRequestApiEntity).isChecked)
                button.setVisibility(View.VISIBLE)
            }

            else -> {
                val assignId = p1 as String

                // If customers with ids 4, 7 and 9 exist and only 4 and 9 are checked, Gson turns
                // the id list into the JSON array [4,9].
                val isCheckedCustomerList =
                    owner.viewModel.customers.filter { it.isChecked }
                val checkedCustomerJson =
                    owner.gson.toJson(isCheckedCustomerList.map { it.customerId })
                owner.viewModel.onEvent(ReleaseCustomerEvent(checkedCustomerJson, assignId))

                val button = (owner.binding!! as ConstraintScreenBinding).releaseBtn
                // Hidden right after the event is sent, since the release acts on the current
                // selection.
                button.setVisibility(View.GONE)
            }
        }
    }
}
