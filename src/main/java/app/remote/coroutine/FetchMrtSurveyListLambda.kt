/*
 * Invoking it calls fetchMrtSurveyList on the repository's apiService.
 */
package app.remote.coroutine

class FetchMrtSurveyListLambda(val repository: RxReportRepositoryImpl) {

    suspend operator fun invoke() =
        repository.apiService.fetchMrtSurveyList()
}
