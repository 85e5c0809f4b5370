/*
 * Applies values from the fragment's state flows to its screen, with index choosing how: 0 reads
 * each value as a SearchState and updates the product list, loading indicator or error dialog, and
 * any other index reads it as a VisibleCartState and fills the cart summary. Each error dialog
 * gets an ErrorActionCallback indexed by the kind of error.
 */
package app.returnorder.selection

import android.view.View
import app.scheduling.FontUtils
import app.ui.state.Holder
import com.jallatro.returnorderproductselection.R
import com.jallatro.returnorderproductselection.ReturnOrderProductSelectionFragment
import app.returnorder.selection.databinding.ReturnOrderProductSelectionBinding as FormScreenBinding

class UiStateCollector(
    val fragment: ReturnOrderProductSelectionFragment,
    val index: Int,
) : kotlinx.coroutines.flow.FlowCollector<Any?> {

    override suspend fun emit(
        value: Any?
    ) {
        when (index) {
            0 -> {
                // The cast throws for null or for any value that is not a SearchState.
                when (val action = value as SearchState) {
                    is SearchProductResultState -> {
                        fragment.adapter.submitList(action.products)
                        fragment.adapter.notifyDataSetChanged()
                    }
                    is SelectionLoadingState -> {
                        fragment.errorHandler.showLoading(action.isLoading)
                    }
                    is ApiErrorState -> {
                        Holder.showError(
                            fragment.errorHandler,
                            action.message,
                            ErrorActionCallback(fragment, 0),
                        )
                    }
                    is ProductListState -> {
                        fragment.adapter.submitList(action.products)
                        fragment.adapter.notifyDataSetChanged()
                    }
                    ChangePlanAction -> {
                        Holder.showError(
                            fragment.errorHandler,
                            fragment.getString(R.string.unable_to_retrieve_cart),
                            ErrorActionCallback(fragment, 1),
                        )
                    }
                }
            }
            else -> {
                // A null value throws NoWhenBranchMatchedException, and a non-null value of
                // another type throws on the cast.
                val it = value as VisibleCartState? ?: throw NoWhenBranchMatchedException()
                // Throws NullPointerException if the fragment's binding is null when a value
                // arrives.
                val binding = fragment.binding!! as FormScreenBinding
                val cartData = it.cartDetails
                binding.subtitleText.text = fragment.getString(
                    R.string.cart_title_quantity,
                    cartData.cartQty,
                )
                binding.titleText.text = fragment.getString(
                    R.string.cart_title_price,
                    FontUtils.formatWithSeparators(cartData.cartAmount),
                )
                // The proceed bar is removed from layout, not just hidden, when the cart is not
                // visible.
                binding.proceedCl.visibility =
                    if (it.isVisible) View.VISIBLE else View.GONE
            }
        }
    }
}
