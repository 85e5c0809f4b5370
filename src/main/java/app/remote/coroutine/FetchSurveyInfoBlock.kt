/*
 * Fetches survey info for the survey id held in params through the report repository's API
 * service.
 */
package app.remote.coroutine

import com.jallatro.domain.apiusecase.rxreport.FetchSurveyInfoApiUseCase

class FetchSurveyInfoBlock(
    private val repository: RxReportRepositoryImpl,
    private val params: FetchSurveyInfoApiUseCase.Params
) {
    suspend operator fun invoke() = with(repository) {
        with(params) {
            // surveyId comes from params, the inner receiver.
            apiService.getSurveyInfo(surveyId)
        }
    }
}
