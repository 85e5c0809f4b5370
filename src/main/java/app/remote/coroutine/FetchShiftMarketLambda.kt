package app.remote.coroutine

import com.jallatro.domain.apiusecase.torvefen.ShiftMarketApiUseCase

/**
 * Suspend lambda that asks the daily call plan API for the shift markets of an area on a date.
 */
internal class FetchShiftMarketLambda(
  private val repository: TorveFenRepositoryImpl,
  private val params: ShiftMarketApiUseCase.Params
) : suspend () -> Any?
{
	override suspend fun invoke(): Any?
	{
		// The area id goes first, then the shift date. Each invoke makes a fresh call, and the
		// result is returned untyped.
		return repository.apiService.shiftMtpMarket(params.dtpAreaId, params.shiftDate)
	}
}
