/*
 * Applies values from the product and cart flows to the fragment's views, choosing its mode by the
 * id given at construction. With id 0 each value is a ProductResult that fills the product
 * adapter, toggles loading or shows an error with a RetryAction. Any other id treats values as
 * VisibleCart and updates the cart summary bar.
 */
package app.productselection.coroutines

import android.view.View
import kotlinx.coroutines.flow.FlowCollector as Emitter
import app.scheduling.FontUtils
import O7.ContentBinding
import app.ui.state.Holder
import com.jallatro.productselection.R
import com.jallatro.productselection.RegularOrderProductSelectionFragment

class CartEventHandler(
    private val fragment: RegularOrderProductSelectionFragment,
    private val id: Int
) :

    Emitter<Any?> {
    override suspend fun emit(value: Any?) {
        when (id) {
            0 -> {
                // The cast throws if a value is null or is not a ProductResult, so only flows of
                // ProductResult may use id 0.
                when (val result = value as ProductResult) {
                    is ApiError -> {
                        Holder.showError(
                            fragment.errorHandler,
                            result.message,
                            RetryAction(fragment, 0)
                        )
                    }
                    is ProductList2 -> {
                        fragment.productAdapter.submitList(result.products)
                        // Asks for every row to be rebound, so prices and offer labels that bind
                        // works out from the current date are refreshed.
                        fragment.productAdapter.notifyDataSetChanged()

                    }
                    is ErrorResult -> fragment.errorHandler.showLoading(result.isLoading)
                    // The Loading object shows the generic error text and retries with RetryAction
                    // id 1, unlike ApiError, which uses id 0.
                    Loading -> {
                        Holder.showError(
                            fragment.errorHandler,
                            fragment.getString(R.string.something_went_wrong),
                            RetryAction(fragment, 1)
                        )
                    }
                    is SearchProductResult -> {
                        fragment.productAdapter.submitList(result.products)
                        fragment.productAdapter.notifyDataSetChanged()
                    }
                }
            }
            else -> {
                // A null value throws NoWhenBranchMatchedException, and binding!! below throws if
                // the fragment has no view binding.
                val visibleCart = value as VisibleCart? ?: throw NoWhenBranchMatchedException()
                with(fragment.binding!! as ContentBinding) {
                    val cartDetails = visibleCart.cartDetails
                    subtitleView.text = fragment.getString(R.string.cart_item_count, cartDetails.itemCount)
                    titleView.text = fragment.getString(
                        R.string.cart_total_amount,
                        FontUtils.formatWithSeparators(cartDetails.totalAmount)
                    )
                    proceedCl.visibility =
                        if (visibleCart.isVisible) View.VISIBLE else View.GONE
                }
            }
        }
    }
}
