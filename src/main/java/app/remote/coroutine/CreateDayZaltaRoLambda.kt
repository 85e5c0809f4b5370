/*
 * Packages a createTourDay call as a suspending no-argument function that captures its params and
 * sends the request each time it is invoked.
 */
package app.remote.coroutine

import com.jallatro.domain.apiusecase.drabevex.CreateDayZaltaRoApiUseCase

/* Lambda forwarding for CreateDayZaltaRoApiUseCase */
class CreateDayZaltaRoLambda(
    private val repository: DrabeVexRepositoryImpl,
    private val params: CreateDayZaltaRoApiUseCase.Params
) : suspend () -> Any? {
    /**
     * Arguments pass by position, so their order must follow createTourDay's parameter list.
     */
    override suspend operator fun invoke() = repository.apiService.createTourDay(
        params.mtpId,
        params.dateArray,
        params.salesAreaId,
        params.visitFlag,
        params.holidayFlag,
        params.leaveFlag,
        params.meetingFlag,
        params.planNote,
        params.dayDetails
    )
}
