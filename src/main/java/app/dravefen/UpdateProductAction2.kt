/*
 * Runs the update-product use case with its stored params and suspends while a new
 * UpdateProductResultCollector handles every result the flow emits.
 */
package app.dravefen

import com.jallatro.domain.apiusecase.rxreport.UpdateProductApiUseCase
import com.jallatro.dravefen.DraveFenViewModel

class UpdateProductAction2(
    private val viewModel: DraveFenViewModel,
    private val params: UpdateProductApiUseCase.Params
    ) {
    suspend operator fun invoke() {
        viewModel.updateProductUseCase.execute(params)
            .collect(UpdateProductResultCollector(viewModel))
    }
}
