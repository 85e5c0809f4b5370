/*
 * Holds a repository and params so that invoking it later calls fetchSalesAreaPelvoMex with the
 * params' sales area id.
 */
package app.remote.coroutine

import com.jallatro.domain.apiusecase.helper.FetchPelvoMexApiUseCase

internal class FetchPelvoMexLambda(
    val `this$0`: HelperRepositoryImpl,
    val `$params`: FetchPelvoMexApiUseCase.Params
) {
    suspend operator fun invoke(): Any? {
        val salesAreaId = `$params`.salesAreaId
        return `this$0`.apiService.fetchSalesAreaPelvoMex(salesAreaId = salesAreaId)
    }
}
