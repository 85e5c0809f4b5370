/*
 * Runs the view model's survey-details use case with params and feeds each emission to an
 * ApiResultCollector bound to that view model.
 */
package app.cyrebex

import com.jallatro.domain.apiusecase.rxreport.FetchSurveyDetailsApiUseCase
import com.jallatro.cyrebex.CyreBexViewModel

suspend fun fetchSurveyDetailsCoroutine(
    viewModel: CyreBexViewModel,
    params: FetchSurveyDetailsApiUseCase.Params,
) {
    viewModel.fetchSurveyDetailsUseCase
        .execute(
            params
        )
        .collect(ApiResultCollector(viewModel))
}
