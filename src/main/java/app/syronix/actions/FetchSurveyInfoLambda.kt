/*
 * Runs the view model's survey info use case with the given params and passes each emission to a
 * SurveyInfoResultCollector for that view model.
 */
package app.syronix.actions

import com.jallatro.domain.apiusecase.rxreport.FetchSurveyInfoApiUseCase
import com.jallatro.syronix.SyroNixViewModel

class FetchSurveyInfoLambda(private val viewModel: SyroNixViewModel, private val params :FetchSurveyInfoApiUseCase.Params){
    suspend operator fun invoke(){
        viewModel.fetchSurveyInfoApiUseCase.execute(params).collect(SurveyInfoResultCollector(viewModel))
    }
}
