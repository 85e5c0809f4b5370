package app.products

import com.jallatro.products.ProductListFragment
import kotlinx.coroutines.flow.Flow
import n0.T_2
import androidx.lifecycle.LifecycleOwner

suspend fun Flow<ProductsUiState>.collectProductSearch(
    lifecycleOwner: LifecycleOwner?,
    fragment: ProductListFragment
) {
    // Throws NullPointerException when lifecycleOwner is null.
    T_2.h(lifecycleOwner!!) { collectProductList(fragment) }
}
