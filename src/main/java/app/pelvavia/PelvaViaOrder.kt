/*
 * Event carrying the order use case's Params as a DeleteCollectionEvent.
 */
package app.pelvavia

import com.jallatro.domain.apiusecase.returns.PelvaViaOrderApiUseCase

data class PelvaViaOrder(val params: PelvaViaOrderApiUseCase.Params) : DeleteCollectionEvent
