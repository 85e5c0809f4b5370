/*
 * Runs one of six click behaviours chosen by kind. Kinds 0, 3 and 4 pass an entity to an adapter's
 * click callback, kind 1 opens a date picker, and kind 2 sends a remove-area event. Every other
 * value hands a product summary to its adapter.
 */
package app.talbevel.ui

import app.listeners.MultiActionCallback
import app.util2.AppUtils
import pelvomex.ui.ProductSummaryAdapter
import welneria.AdvisorListAdapter
import app.ui.doctor.DoctorAdapter
import com.jallatro.torvefen.TorveFenFragment
import com.jallatro.entity.doctor.DoctorApiEntity
import com.jallatro.entity.helper.ProductSummary
import com.jallatro.entity.helper.TerritoryApiEntity
import com.jallatro.entity.zenvotec.AdvisorListApiEntity
import layouts.SearchFabBinding
import torvefen.ui.RemoveAreaAction

// Click action shared by several screens; kind selects which target and argument are used.
class DispatchingAction(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : () -> Unit {
    override fun invoke() {
        // The casts are unchecked, so a kind paired with the wrong target or argument types throws
        // ClassCastException only when the click fires.
        when (kind) {
            0 -> {
                val adapter = target as TerritoryListAdapter
                (argument as TerritoryApiEntity).let {
                    adapter.onClick.invoke(it)
                }
            }
            1 -> {
                val fragment = target as TorveFenFragment
                (argument as SearchFabBinding).let {
                    // The picker is hosted by the fragment's activity, and its result goes to
                    // MultiActionCallback kind 5 together with the binding and the fragment.
                    AppUtils.showDatePickerDialog(
                        fragment.requireActivity(),
                        false,
                        false,
                        MultiActionCallback(5, it, fragment)::invoke,
                        1
                    )
                }
            }
            2 -> {
                val fragment = target as TorveFenFragment
                // The argument must be a String here; it is wrapped in RemoveAreaAction and given
                // to the fragment's view model.
                fragment.viewModel.onEvent(RemoveAreaAction(argument as String))
            }
            3 -> {
                val adapter = target as DoctorAdapter
                (argument as DoctorApiEntity).let {
                    adapter.clickListener.invoke(it)
                }
            }
            4 -> {
                val adapter = target as AdvisorListAdapter
                (argument as AdvisorListApiEntity).let {
                    adapter.clickListener.invoke(it)
                }
            }
            else -> {
                // This branch catches 5 and any other unmatched value, negatives included. Its
                // roles are swapped: target is the item and argument is the adapter.
                val summary = target as ProductSummary
                val glue = argument as ProductSummaryAdapter
                // A summary with no details is ignored, so tapping it does nothing.
                if (summary.productSummaryDetails.isNotEmpty()) {
                    glue.onClick.invoke(summary)
                }
            }
        }
    }
}
