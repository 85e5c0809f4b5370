/*
 * Holds a repository and params. Invoking it calls updateRxProduct on the repository's apiService
 * with the rx id, product id and quantity taken from the params.
 */
package app.remote.coroutine

import com.jallatro.domain.apiusecase.rxreport.UpdateProductApiUseCase

internal class UpdateProductLambda(
    val `this$0`: RxReportRepositoryImpl,
    val `$params`: UpdateProductApiUseCase.Params
) {
    suspend operator fun invoke(): Any? {
        val rxId = `$params`.rxId
        val productId = `$params`.productId
        val qty = `$params`.qty
        return `this$0`.apiService.updateRxProduct(rxId = rxId, productId = productId, qty = qty)
    }
}
