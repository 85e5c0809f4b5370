/*
 * Fetches the territory list through the view model's use case and feeds each emission to a
 * SurveyListResultCollector for that view model.
 */
package app.syronix.actions

import com.jallatro.domain.apiusecase.helper.FetchTerritoryListApiUseCase
import com.jallatro.syronix.SyroNixViewModel

class FetchTerritoryListLambda(private val viewModel: SyroNixViewModel){
    suspend operator fun invoke(){
        viewModel.fetchTerritoryListApiUseCase.execute().collect(SurveyListResultCollector(viewModel))
    }
}
