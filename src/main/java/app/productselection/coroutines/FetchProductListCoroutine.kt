/*
 * Suspend action that runs the view model's product list use case with no parameters. It passes
 * each emission to ProductListResultHandler, which fills the list state and selectedItems.
 */
package app.productselection.coroutines

import com.jallatro.domain.apiusecase.product.FetchProductListApiUseCase
import com.jallatro.productselection.RegularOrderProductsViewModel

class FetchProductListCoroutine(
    private val viewModel: RegularOrderProductsViewModel
) : suspend () -> Unit {
    /** The dispatcher's form (its trailing continuation is not used). */
    constructor(viewModel: RegularOrderProductsViewModel, continuation: Any?) : this(viewModel)

    override suspend operator fun invoke() {
        viewModel.fetchProductListUseCase.execute().collect(ProductListResultHandler(viewModel))
    }
}
