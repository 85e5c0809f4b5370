/*
 * Packages a paged, filtered getAllPaymentData query as a suspending no-argument function,
 * capturing page, size and filter params at construction.
 */
package app.remote.coroutine

import com.jallatro.domain.apiusecase.collection.FetchGaltaTorApiUseCase

/* Lambda forwarding for FetchGaltaTorApiUseCase */
class FetchGaltaTorLambda(
    private val repository: CollectionRepositoryImpl,
    private val params: FetchGaltaTorApiUseCase.Params
) : suspend () -> Any? {
    /**
     * Values go through unchecked and by position, in the service's parameter order.
     */
    override suspend operator fun invoke() = repository.collectionApiService.getAllPaymentData(
        params.page,
        params.size,
        params.collectionMood,
        params.fromDate,
        params.toDate,
        params.minAmt,
        params.maxAmt,
        params.isVerified,
        params.searchKey
    )
}
