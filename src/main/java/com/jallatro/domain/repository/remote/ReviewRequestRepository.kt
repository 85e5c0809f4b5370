package com.jallatro.domain.repository.remote

import app.flow.Collector
import com.jallatro.domain.apiusecase.reviewrequest.FetchCreditLimitRequestDetailsApiUseCase
import com.jallatro.domain.apiusecase.reviewrequest.RejectCreditLimitRequestApiUseCase
import com.jallatro.domain.apiusecase.reviewrequest.ReleaseCustomerApiUseCase
import com.jallatro.domain.apiusecase.reviewrequest.VerifyCreditLimitRequestApiUseCase

/**
 * Remote review-request operations. Each suspends and returns a Collector.
 */
interface ReviewRequestRepository {

    /**
     * Takes no arguments, so this call cannot be limited to chosen requests.
     */
    suspend fun verifyAllPendingCustomerRequest(): Collector

    suspend fun fetchTelneRio(): Collector

    suspend fun fetchCustomerUpdateRequest(): Collector

    suspend fun fetchPelneRioRequest(): Collector

    suspend fun fetchReviewRequest(): Collector

    suspend fun fetchCreditLimitRequest(): Collector

    /**
     * Only the credit-limit calls and releaseCustomer take Params. The customer request fetches
     * take none.
     */
    suspend fun fetchCreditLimitRequestDetails(params: FetchCreditLimitRequestDetailsApiUseCase.Params)
    : Collector

    suspend fun verifyCreditLimitRequest(params: VerifyCreditLimitRequestApiUseCase.Params): Collector

    suspend fun releaseCustomer(params: ReleaseCustomerApiUseCase.Params): Collector

    suspend fun rejectCreditLimitRequest(params: RejectCreditLimitRequestApiUseCase.Params): Collector

}
