/*
 * Runs the view model's fetch use case with the given params and passes its emitted values to an
 * ApiResultObserver built on that view model.
 */
package app.fenvavan

import com.jallatro.domain.apiusecase.rxreport.FetchSurveyInfoUnderAdvisorApiUseCase
import com.jallatro.rxadvisordetails.FenvaVanDetailsViewModel

class FetchSurveyInfoLambda(
    private val viewModel: FenvaVanDetailsViewModel,
    private val params: FetchSurveyInfoUnderAdvisorApiUseCase.Params,
) {
    public suspend fun fetch() {
        viewModel.fetchUseCase.execute(params).collect(ApiResultObserver(viewModel))
    }
}
