/*
 * Declares review-request calls that return Flow<Any?>. The six no-argument methods fetch or
 * bulk-verify requests without caller-chosen input. Credit-limit details, verification and
 * rejection, and customer release, each take their own Params type from the reviewrequest package.
 */
package com.jallatro.domain.repository.remote

import app.flow.Collector
import com.jallatro.domain.apiusecase.reviewrequest.FetchCreditLimitRequestDetailsApiUseCase
import com.jallatro.domain.apiusecase.reviewrequest.RejectCreditLimitRequestApiUseCase
import com.jallatro.domain.apiusecase.reviewrequest.ReleaseCustomerApiUseCase
import com.jallatro.domain.apiusecase.reviewrequest.VerifyCreditLimitRequestApiUseCase
import kotlinx.coroutines.flow.Flow

/**
 * Remote review-request operations. Each suspends and returns a Flow.
 */
interface ReviewRequestRepository {

    /**
     * Takes no Params, so the call itself names no particular request, and which requests count as
     * pending is not set by the caller.
     */
    suspend fun verifyAllPendingCustomerRequest(): Flow<Any?>

    suspend fun fetchTelneRio(): Flow<Any?>

    suspend fun fetchCustomerUpdateRequest(): Flow<Any?>

    suspend fun fetchPelneRioRequest(): Flow<Any?>

    suspend fun fetchReviewRequest(): Flow<Any?>

    suspend fun fetchCreditLimitRequest(): Flow<Any?>

    suspend fun fetchCreditLimitRequestDetails(params: FetchCreditLimitRequestDetailsApiUseCase.Params)
    : Flow<Any?>

    suspend fun verifyCreditLimitRequest(params: VerifyCreditLimitRequestApiUseCase.Params): Flow<Any?>

    suspend fun releaseCustomer(params: ReleaseCustomerApiUseCase.Params): Flow<Any?>

    suspend fun rejectCreditLimitRequest(params: RejectCreditLimitRequestApiUseCase.Params): Flow<Any?>

}
