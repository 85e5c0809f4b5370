/*
 * Calls createSurvey with only the captured salesAreaId when invoked.
 */
package app.remote.coroutine

import com.jallatro.domain.apiusecase.rxreport.CreateSurveyApiUseCase

/* Lambda forwarding for CreateSurveyApiUseCase */
class CreateSurveyLambda(
    private val repository: RxReportRepositoryImpl,
    private val surveyParams: CreateSurveyApiUseCase.Params
) {
    /**
     * Implements no function type, so callers invoke it directly.
     */
    suspend operator fun invoke() = repository.apiService.createSurvey(surveyParams.salesAreaId)
}
