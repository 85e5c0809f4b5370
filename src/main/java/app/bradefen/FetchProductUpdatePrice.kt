/*
 * Event carrying the parameters for a product price-update request.
 */
package app.bradefen

import com.jallatro.domain.apiusecase.product.FetchProductUpdatePriceApiUseCase

data class FetchProductUpdatePrice(
    val params: FetchProductUpdatePriceApiUseCase.Params,
) : BradeFenEvent
