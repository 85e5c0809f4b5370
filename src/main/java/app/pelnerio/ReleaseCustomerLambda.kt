/*
 * Wraps the customers string and assign id into use case params and collects the release results
 * with ReleaseRequestCollector.
 */
package app.pelnerio

import com.jallatro.customerreleaserequest.PelneRioRequestViewModel
import com.jallatro.domain.apiusecase.reviewrequest.ReleaseCustomerApiUseCase

suspend fun PelneRioRequestViewModel.ReleaseCustomerLambda(customers: String, assignId: String) {
    val params = ReleaseCustomerApiUseCase.Params(customers, assignId)
    releaseCustomerApiUseCase.execute(params).collect(ReleaseRequestCollector(this))
}
