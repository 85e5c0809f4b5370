/*
 * Runs the create-survey use case with the stored params and feeds every value it emits to an
 * EntryStateCollector bound to the same view model.
 */
package app.syronix.actions

import com.jallatro.domain.apiusecase.rxreport.CreateSurveyApiUseCase
import com.jallatro.syronix.SyroNixViewModel

class CreateSurveyLambda(
    private val model: SyroNixViewModel,
    private val params: CreateSurveyApiUseCase.Params
) {

    suspend operator fun invoke(){
        model.createSurveyApiUseCase.execute(params)
            .collect(EntryStateCollector(model))
    }

}
