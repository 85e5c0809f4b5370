/*
 * Wraps a plan change as a suspend function object; invoking it calls the repository's
 * apiService.changePlan with the fields taken from params.
 */
package app.remote.coroutine

import com.jallatro.domain.apiusecase.helper.ChangePlanApiUseCase

class ChangePlanLambda(
    private val repository: HelperRepositoryImpl,
    private val params: ChangePlanApiUseCase.Params
) : suspend () -> Any? {

    /**
     * The arguments are positional, so they must stay in changePlan's parameter order.
     */
    override suspend fun invoke(): Any? =
        repository.apiService.changePlan(
            params.fromDate,
            params.toDate,
            params.visitFlag,
            params.leaveFlag,
            params.holidayFlag,
            params.meetingFlag,
            params.planNote,
        )
}
