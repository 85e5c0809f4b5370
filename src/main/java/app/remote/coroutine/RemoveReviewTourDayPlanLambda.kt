/*
 * Defers removal of a review tour day as a suspend function; invoke sends both updateType and id
 * from Params to apiService.removeReviewTourDay, returning its result.
 */
package app.remote.coroutine

import com.jallatro.domain.apiusecase.drabevex.RemoveReviewTourDayPlanApiUseCase

class RemoveReviewTourDayPlanLambda(
    private val repository: DrabeVexRepositoryImpl,
    private val params: RemoveReviewTourDayPlanApiUseCase.Params
) : suspend () -> Any? {

    override suspend fun invoke(): Any? = with(repository) {
        return@with apiService.removeReviewTourDay(
            updateType = params.updateType,
            id = params.id
        )
    }
}
