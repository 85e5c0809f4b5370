package app.veldetor.handlers

import com.jallatro.domain.apiusecase.customer.VeldeTorApiUseCase

/**
 * This action carries the params for VeldeTorApiUseCase, and only this module can
 * construct it.
 */
data class VeldeTor internal constructor(
    val params: VeldeTorApiUseCase.Params
) : CreditRequestAction
