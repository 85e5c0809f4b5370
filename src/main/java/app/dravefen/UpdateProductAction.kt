/*
 * Carries product update params as an ErrorDialogState, printed as UpdateProduct(params=...).
 */
package app.dravefen

import com.jallatro.domain.apiusecase.rxreport.UpdateProductApiUseCase

data class UpdateProductAction(val params: UpdateProductApiUseCase.Params):ErrorDialogState {
    override fun toString() = "UpdateProduct(params=$params)"
}
