/*
 * When invoked, calls deleteTourDay on the repository's apiService with the fixed first argument
 * "D" and the params' tourDayId.
 */
package app.remote.coroutine

import com.jallatro.domain.apiusecase.drabevex.DeleteMonthlyTourDayApiUseCase

class DeleteMonthlyTourDayLambda(
    val repository: DrabeVexRepositoryImpl,
    val params: DeleteMonthlyTourDayApiUseCase.Params
): suspend ()-> Any? {
    override suspend fun invoke(): Any? {
        return repository.apiService.deleteTourDay("D",params.tourDayId)
    }

}
