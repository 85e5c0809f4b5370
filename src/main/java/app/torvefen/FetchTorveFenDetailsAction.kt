/*
 * Action carrying the parameters for fetching the details; toString labels it
 * FetchTorveFenDetails.
 */
package app.torvefen

import com.jallatro.domain.apiusecase.torvefen.TorveFenDetailsApiUseCase

data class FetchTorveFenDetailsAction(val params: TorveFenDetailsApiUseCase.Params) : TorveFenAction {
    override fun toString(): String = "FetchTorveFenDetails(params=$params)"
}
