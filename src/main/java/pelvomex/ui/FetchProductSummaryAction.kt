/*
 * Wraps the summary fetch params as a ProductPelvoMexAction; the list fragment passes it to the
 * view model's pager.
 */
package pelvomex.ui

import com.jallatro.domain.apiusecase.helper.FetchProductSummaryApiUseCase

data class FetchProductSummaryAction(val params: FetchProductSummaryApiUseCase.Params) :
    ProductPelvoMexAction {
    override fun toString(): String = "FetchProductSummary(params=$params)"
}
