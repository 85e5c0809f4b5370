/*
 * Turns emissions from the list fragment's view model into UI updates, and the constructor type
 * picks which state family is expected. Type 0 fills the territory dropdown, and on DiscountLoaded
 * it requests the list for the id stored in the dropdown's tag. Other types drive the loading
 * indicator, error display, the list adapter and the title count.
 */
package app.zenvotec

import app.ui.lifecycle.WorkerAwaitSupport
import com.jallatro.zenvotec.ZenvoTecListFragment
import com.jallatro.zenvotec.R
import kotlinx.coroutines.flow.FlowCollector

class ZenvoTecStateCollector(
    private val fragment: ZenvoTecListFragment,
    private val type: Int
) : FlowCollector<Any> {

    /**
     * Type 0 expects ZenvoTecListViewState and other types expect ZenvoTecState. Any other
     * value fails the cast.
     */
    override suspend fun emit(value: Any) {
        when (type) {
            0 ->
                when (val vs = value as ZenvoTecListViewState) {
                    is TerritoryListEvent -> {
                        val smId = fragment.viewModel.smId
                        val selectedItem = vs.territoryList.find { it.id == smId }
                        val items = vs.territoryList

                        // The entry whose id matches the view model's smId is preferred. With no
                        // match, the first entry is selected, which relies on the list being
                        // non-empty.
                        selectedItem?.let {
                            fragment.binding.dropdown.setText(fragment.getString(R.string.str_code_with_name, it.displayCode, it.areaName))
                            // The tag keeps the selected id, and the DiscountLoaded branch later
                            // reads it to fetch the list.
                            fragment.binding.dropdown.tag = it.id
                        } ?: run {
                            fragment.binding.dropdown.setText(fragment.getString(R.string.str_code_with_name, items.first().displayCode, items.first().areaName))
                            fragment.binding.dropdown.tag = items.first().id
                        }
                        fragment.binding.dropdown.setAdapter(
                            fragment.requireContext().createAdapter(items)
                        )
                    }
                    is ShowToastEvent -> fragment.showToast(vs.message)
                    DiscountLoaded -> {
                        fragment.viewModel.sendAction(FetchZenvoTecListCommand(fragment.binding.dropdown.tag.toString()))
                    }
                }

            else ->
                when (val vs = value as ZenvoTecState) {
                    is LoadingEvent -> fragment.errorHandler.showLoading(vs.loading)

                    is ApiErrorEvent -> fragment.errorHandler.showError(vs.message) {
                        fragment.showToast(fragment.getString(R.string.retry))
                    }

                    // AppInfo shows the generic oops message. Its retry action only shows a retry
                    // toast, the same as in the API error branch.
                    AppInfo -> fragment.errorHandler.showError(fragment.getString(R.string.oops)) {
                        fragment.showToast(fragment.getString(R.string.retry))
                    }

                    is ZenvoTecListEvent -> {
                        fragment.adapter.submitList(vs.zenvoTecList)
                        fragment.adapter.notifyItemRangeChanged(0, fragment.adapter.itemCount)
                        // The title shows the size of the received list, so a list of 12 entries
                        // puts "12" into the label.
                        fragment.binding.title.text = fragment.getString(R.string.microUnions_label, vs.zenvoTecList.size.toString())
                    }
                }
        }
    }
}
