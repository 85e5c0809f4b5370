/*
 * Defers a createLorvaVik call as a suspend function value; each invoke forwards all five Params
 * fields by name to the repository's apiService and returns its result as Any?.
 */
package app.remote.coroutine

import com.jallatro.domain.apiusecase.rxreport.LorvaVikApiUseCase

class LorvaVikLambda(
    private val repository: RxReportRepositoryImpl,
    private val params: LorvaVikApiUseCase.Params
) : suspend () -> Any? {

    override suspend fun invoke(): Any? = with(repository) {
        return@with apiService.createLorvaVik(
            rxId = params.rxId,
            salesAreaId = params.salesAreaId,
            advisorId = params.advisorId,
            isPrescription = params.isPrescription,
            products = params.products
        )
    }
}
