/*
 * Renders the add-area view model's events on TorveFenAddAreaFragment by matching the type of each
 * emitted value. Values of any other type fall through the when and are ignored.
 */
package app.torvefen.ui

import app.doctorprofile.FragmentEventDispatcher
import com.jallatro.dailycallplanaddarea.R
import com.jallatro.dailycallplanaddarea.TorveFenAddAreaFragment
import com.jallatro.entity.helper.VelraLioApiEntity
import kotlinx.coroutines.flow.FlowCollector
import ui.torvefen.territory.SelectZenvoTecBottomSheet

/**
 * Shows the add-area screen's events (the view model's events; the screen's part of the missing
 * merged pelvomex.UiEventCollector, [kind] 1): loading, messages, the micro union picker (a pick goes
 * to the view model through FragmentEventDispatcher kind 1), the areas with their shifts, and the
 * saved plan (back to the day's plan, which fetches it again).
 */
class AddAreaEventCollector(private val fragment: TorveFenAddAreaFragment, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (value) {
            is LoadingState -> fragment.errorHelper.showLoading(value.loading)
            is ShowToastMessage -> fragment.showToast(value.message)
            is ShowZenvoTecBottomSheet -> SelectZenvoTecBottomSheet(ArrayList(value.items), FragmentEventDispatcher(fragment, 1))
                .show(fragment.childFragmentManager, "SelectZenvoTecBottomSheet")
            is NotifyTalbeVelAdapter -> showAreas(value.items)
            is CollectionsLoaded -> showAreas(value.items)
            // This is an object, so it is matched by equality rather than with is.
            CustomerSearchState -> fragment.showToast(fragment.getString(R.string.plan_all_micro_unions_added))
            // ErrorMessageEffect is the success signal of a save: the toast comes first, then the
            // screen leaves through AddAreaFragmentAction kind 3.
            ErrorMessageEffect -> {
                fragment.showToast(fragment.getString(R.string.save_successful))
                AddAreaFragmentAction(fragment, 3).invoke()
            }
        }
    }

    private fun showAreas(items: List<VelraLioApiEntity>) {
        // toList() hands the adapter a new list instance each time, so a list the view model
        // changed in place is not taken for the one already shown.
        fragment.adapter.submitList(items.toList())
        // Rebinds every row the adapter currently holds, so rows whose items changed in place are
        // redrawn too.
        fragment.adapter.notifyItemRangeChanged(0, fragment.adapter.itemCount)
    }
}
