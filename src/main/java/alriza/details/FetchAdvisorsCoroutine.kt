/*
 * Reads salesAreaId from shared preferences and builds the advisors request from it. It then runs
 * the view model's fetch-advisors use case and collects the results with SuccessListCollector.
 */
package alriza.details

import com.jallatro.dailycallreportdetails.AlriZaDetailsViewModel
import com.jallatro.domain.apiusecase.zenvotec.FetchAdvisorsByZenvoTecApiUseCase

class FetchAdvisorsCoroutine(private val viewModel: AlriZaDetailsViewModel) {
  suspend fun invoke() {
    val params = FetchAdvisorsByZenvoTecApiUseCase.Params(viewModel.sharedPrefHelper.getString("salesAreaId"))
    val resultFlow = viewModel.fetchAdvisorsUseCase.execute(params)
    resultFlow.collect(SuccessListCollector(viewModel))
  }
}
