/*
 * A PlaceOrderAction that carries the full parameters for placing a regular order.
 */
package app.order.ui

import com.jallatro.domain.apiusecase.order.PlaceRegularOrderApiUseCase

internal data class PlaceOrder(val params: PlaceRegularOrderApiUseCase.Params) : PlaceOrderAction
