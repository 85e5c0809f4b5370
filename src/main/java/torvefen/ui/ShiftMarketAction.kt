/*
 * Carries shift-market use case parameters as an action, logged as ShiftMarket(params=...).
 */
package torvefen.ui

import com.jallatro.domain.apiusecase.torvefen.ShiftMarketApiUseCase

data class ShiftMarketAction(val params : ShiftMarketApiUseCase.Params): TalbeVelAction {
    override fun toString() = "ShiftMarket(params=$params)"
}
