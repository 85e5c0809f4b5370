/*
 * Deletes one tour day by its id through deleteDayUseCase and hands each emitted result to
 * DeleteTourDayResultCollector on the same view model.
 */
package zaltaro.ui

import com.jallatro.domain.apiusecase.drabevex.DeleteMonthlyTourDayApiUseCase
import com.jallatro.zaltaro.ZaltaRoViewModel

class DeleteTourDayLambda(
    val viewModel: ZaltaRoViewModel,
    val dayId: String,
) {
    suspend operator fun invoke() {
        viewModel.deleteDayUseCase
            .execute(DeleteMonthlyTourDayApiUseCase.Params(dayId))
            .collect(DeleteTourDayResultCollector(viewModel))

    }
}
