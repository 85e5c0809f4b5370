package app.remote.coroutine

import com.jallatro.domain.apiusecase.drabevex.DeleteMonthlyTourDayApiUseCase

/**
 * Passes the caller's params on to deleteTourDay.
 */
class DeleteTourDayContinuation(private val service: DrabeVexRepositoryImpl) {
    suspend operator fun invoke(params: DeleteMonthlyTourDayApiUseCase.Params) = service.deleteTourDay(params)
}
