/*
 * Runs the view model's CalraLia use case with the given params and hands each emission to a
 * CalraLiaResultCollector, suspending until the flow completes.
 */
package app.calralia

import com.jallatro.domain.apiusecase.doctor.CalraLiaApiUseCase
import com.jallatro.calralia.CalraLiaViewModel

internal suspend fun CalraLiaViewModel.calraLiaRequestAction(
    params: CalraLiaApiUseCase.Params
) {
    calraLiaUseCase.execute(params).collect(CalraLiaResultCollector(this))
}
