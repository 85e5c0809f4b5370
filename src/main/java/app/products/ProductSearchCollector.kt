/*
 * Collects the UI state into the fragment only while the owner is at least started.
 */
package app.products

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.jallatro.products.ProductListFragment
import kotlinx.coroutines.flow.Flow
import androidx.lifecycle.LifecycleOwner

suspend fun Flow<ProductsUiState>.collectProductSearch(
    lifecycleOwner: LifecycleOwner?,
    fragment: ProductListFragment
) {
    // lifecycleOwner must not be null. Collection restarts each time the owner returns to STARTED.
    lifecycleOwner!!.repeatOnLifecycle(Lifecycle.State.STARTED) { collectProductList(fragment) }
}
