/*
 * Serves the domain's review-request operations by pairing each remote call with a response
 * mapper. Each method builds a fetch function, which is mostly a helper object given this
 * repository and, where the operation has them, the use-case params. It hands that function to
 * networkBoundResources.fetchResource and passes the result through mapFlow with the mapper held
 * for that operation. The repository keeps no state beyond the injected service, mappers and
 * networkBoundResources, and its methods need no call order.
 */
package app.remote.coroutine

import app.bridge.AdvisorResponseMapper
import app.bridge.ApiResponseMapper
import app.bridge.CustomerRxTargetMapper
import app.bridge.CustomerTargetMapper
import app.bridge.DetailResponseMapper
import app.bridge.ReleaseSearchMapper
import app.bridge.ReviewResponseMapper
import app.bridge.SurveyRegionMapper
import app.mapping.mapFlow
import app.network.api.CustomerRequestApi
import app.remote.ApiResponseMapper as PelneRioApiMapper
import app.versioning.NetworkBoundResources
import com.jallatro.domain.apiusecase.reviewrequest.FetchCreditLimitRequestDetailsApiUseCase
import com.jallatro.domain.apiusecase.reviewrequest.RejectCreditLimitRequestApiUseCase
import com.jallatro.domain.apiusecase.reviewrequest.ReleaseCustomerApiUseCase
import com.jallatro.domain.apiusecase.reviewrequest.VerifyCreditLimitRequestApiUseCase
import com.jallatro.domain.repository.remote.ReviewRequestRepository

/**
 * Two different types named ApiResponseMapper are injected: creditLimitRequestApiMapper and
 * verifyCreditLimitRequestApiMapper use the app.bridge one, while pelneRioApiMapper uses the
 * app.remote one. The import alias is what lets both names exist in this file.
 */
class ReviewRequestRepositoryImpl(
    val apiService: CustomerRequestApi,
    val reviewRequestApiMapper: ReviewResponseMapper,
    val creditLimitRequestApiMapper: ApiResponseMapper,
    val creditLimitRequestDetailsApiMapper: DetailResponseMapper,
    val verifyCreditLimitRequestApiMapper: ApiResponseMapper,
    val rejectCreditLimitRequestApiMapper: SurveyRegionMapper,
    val customerUpdateRequestApiMapper: CustomerTargetMapper,
    val telneRioApiMapper: CustomerRxTargetMapper,
    val verifyAllPendingCustomerRequestApiMapper: AdvisorResponseMapper,
    val pelneRioRequestApiMapper: ReleaseSearchMapper,
    val pelneRioApiMapper: PelneRioApiMapper,
    val networkBoundResources: NetworkBoundResources,
) : ReviewRequestRepository {

    /**
     * This operation takes no params, so the helper gets only this repository, and
     * reviewRequestApiMapper maps the result.
     */
    override suspend fun fetchReviewRequest() = networkBoundResources.fetchResource(
        fetchFunction = FetchReviewRequestSuspendLambda(
            this
        )
    ).mapFlow(reviewRequestApiMapper)

    override suspend fun fetchCustomerUpdateRequest() = networkBoundResources.fetchResource(
        fetchFunction = FetchCustomerUpdateRequestLambda(
            this
        )
    ).mapFlow(customerUpdateRequestApiMapper)

    override suspend fun fetchCreditLimitRequest() = networkBoundResources.fetchResource(
        fetchFunction = CreditLimitRequestLambda(
            this
        )
    ).mapFlow(creditLimitRequestApiMapper)

    /**
     * Operations that take params forward the use-case params to their helper by name. The helper
     * is built inside each call, so every request carries its own params.
     */
    override suspend fun fetchCreditLimitRequestDetails(
        params: FetchCreditLimitRequestDetailsApiUseCase.Params
    ) = networkBoundResources.fetchResource(
        fetchFunction = FetchCreditLimitRequestDetailsLambda(
            this,
            params = params
        )
    ).mapFlow(creditLimitRequestDetailsApiMapper)

    override suspend fun verifyCreditLimitRequest(
        params: VerifyCreditLimitRequestApiUseCase.Params
    ) = networkBoundResources.fetchResource(
        fetchFunction = VerifyCreditLimitRequestSuspend(
            this,
            params = params
        )
    ).mapFlow(verifyCreditLimitRequestApiMapper)

    override suspend fun rejectCreditLimitRequest(
        params: RejectCreditLimitRequestApiUseCase.Params
    ) = networkBoundResources.fetchResource(
        fetchFunction = RejectCreditLimitLambda(
            this,
            params = params
        )
    ).mapFlow(rejectCreditLimitRequestApiMapper)

    override suspend fun fetchTelneRio() = networkBoundResources.fetchResource(
        fetchFunction = FetchTelneRioLambda(
            this
        )
    ).mapFlow(telneRioApiMapper)

    /**
     * Here fetchFunction is a Kotlin lambda whose body constructs a
     * VerifyAllPendingCustomerRequestAction, rather than a helper instance passed directly as in
     * the methods above. Inside the braces, this still refers to the repository, because the
     * lambda has no receiver.
     */
    override suspend fun verifyAllPendingCustomerRequest() = networkBoundResources.fetchResource(
        fetchFunction = { VerifyAllPendingCustomerRequestAction(
            this
        ) }
    ).mapFlow(verifyAllPendingCustomerRequestApiMapper)

    override suspend fun fetchPelneRioRequest() = networkBoundResources.fetchResource(
        fetchFunction = PelneRioRequestLambda(
            this
        )
    ).mapFlow(pelneRioRequestApiMapper)

    /**
     * This uses the same lambda form as verifyAllPendingCustomerRequest, building a
     * ReleaseCustomerAction with params. Its result goes through the aliased app.remote
     * ApiResponseMapper.
     */
    override suspend fun releaseCustomer(params: ReleaseCustomerApiUseCase.Params) = networkBoundResources.fetchResource(
        fetchFunction = { ReleaseCustomerAction(
            this,
            params
        ) }
    ).mapFlow(pelneRioApiMapper)

}
