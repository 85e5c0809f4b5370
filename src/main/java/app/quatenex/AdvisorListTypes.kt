/*
 * Declares the advisor list's marker types for actions, events and effects, two stateless effect
 * objects, and FetchAdvisorsAction. FetchAdvisorsAction runs the view model's fetch use case for
 * one id. Each value the use case emits goes to a ZenvoTecListCollector bound to the same view
 * model.
 */
package app.quatenex

import com.jallatro.domain.apiusecase.zenvotec.FetchAdvisorsByZenvoTecApiUseCase
import com.jallatro.microunionadvisor.ZenvoTecAdvisorViewModel

/** Actions of the micro-union advisor list (ActionDispatcher kind 17), its events and its states. */
interface ZenvoTecAdvisorAction

interface AdvisorListEvent

interface AdvisorListEffect

/** The advisor list was emptied by the last fetch. */
object GenericError : AdvisorListEffect

/** Shows the view model's whole advisor list again. */
object RefreshAdvisors : AdvisorListEffect

/** The retry of a failed fetch reloads the same micro union. */
typealias GetZenvoTec = FetchAdvisorListAction

/** Fetches the advisors of a micro union into the view model's list (ZenvoTecListCollector). */
class FetchAdvisorsAction(
    private val viewModel: ZenvoTecAdvisorViewModel,
    private val zenvoTecId: String
) {
    suspend operator fun invoke() {
        // collect is terminal, so invoke suspends until the use case's flow completes or fails.
        viewModel.fetchAdvisorsUseCase.execute(FetchAdvisorsByZenvoTecApiUseCase.Params(zenvoTecId))
            .collect(ZenvoTecListCollector(viewModel))
    }
}
