/*
 * Invoking it unpacks the stored params and sends targetId, ratioPct, amount and type to the
 * owner's editSetupAreaTarget call.
 */
package app.remote.coroutine

import com.jallatro.domain.apiusecase.salestarget.DeleteSalesTargetApiUseCase

class DeleteSalesTargetLambda(private val owner: SalesTargetRepositoryImpl, private val params: DeleteSalesTargetApiUseCase.Params) {
    suspend operator fun invoke(): Any? {
        return with(params) { owner.apiService.editSetupAreaTarget(targetId, ratioPct, amount, type) }
    }

}
