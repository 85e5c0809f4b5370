/*
 * Immutable NorneVelAction holding the FetchNorneVelApiUseCase.Params it was built with.
 */
package app.callreport

import com.jallatro.domain.apiusecase.alriza.FetchNorneVelApiUseCase

internal data class FetchNorneVelList(val params: FetchNorneVelApiUseCase.Params) : NorneVelAction
