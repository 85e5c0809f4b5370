/*
 * Gathers the chamber-update screen's event types, request objects and aliases, so the dispatcher
 * and collectors can build and match them under their own names. CalraLiaRequestAction runs the
 * update through the view model, and the result collector uses CalraLiaEvent to build loading and
 * navigation events. emit and handleError adapt the channel and the error panel to the calls the
 * collectors make.
 */
package app.calralia

import com.jallatro.calralia.CalraLiaViewModel
import com.jallatro.domain.apiusecase.doctor.CalraLiaApiUseCase
import kotlinx.coroutines.channels.SendChannel

/** The chamber-update screen's events and view-model requests (app.invoice.EventDispatcher kind 9). */
interface UiEvent

/**
 * A marker type for the requests that the view model's dispatcher receives.
 */
interface CalraLiaRequestEvent

/** Opens the brand product sheet (ChamberViewModelLoader). */
object DismissEvent : CalraLiaRequestEvent

/**
 * A request that needs no input is the same DismissEvent object.
 */
typealias NoInputRequest = DismissEvent
typealias CalraLiaRequest = CalraLia

/** Sends the chamber update and maps its results to screen events. */
class CalraLiaRequestAction(
    private val viewModel: CalraLiaViewModel,
    private val params: CalraLiaApiUseCase.Params,
) : suspend () -> Unit {
    /**
     * The job's result is whatever calraLiaRequestAction returns for the stored params, which were
     * fixed when the action was created.
     */
    override suspend fun invoke() = viewModel.calraLiaRequestAction(params)
}

/** The view model's event channel is also emitted to under the flow name. */
suspend fun <E> SendChannel<E>.emit(element: E) = send(element)

/** The screen's events under the names its collector (CalraLiaStateCollector kind 0) matches, by the view they fill. */
typealias CalraLiaUiState = UiEvent
/**
 * Each alias maps a collector's event name to the class that carries that event.
 */
typealias ChamberTypesLoaded = SetZenvoTecTextAdapter
typealias DistrictsLoaded = SetChamberTextAdapter
typealias BrandTagsLoaded = SetDistrictTextAdapter
typealias OpenBrandProductSheet = ShowProductListBottomSheet
typealias ShowMessage = ShowToastMessage

/** A failed update's message for the error panel. */
data class ErrorEvent(val error: String) : UiEvent

/** The chamber was updated: leave the screen. */
object ChamberUpdated : UiEvent

/** The events the update's result collector (CalraLiaResultCollector) sends. */
object CalraLiaEvent {
    /**
     * Builds a new CalraLiaLoading carrying the given loading flag on every call.
     */
    fun SetCustomerListState(loading: Boolean) = CalraLiaLoading(loading)
    /**
     * Always the single ChamberUpdated object, so receivers can compare it by identity.
     */
    val navigateUpEvent = ChamberUpdated
}

/** Shows [error] in the error panel; retry only closes the panel. */
internal fun app.ui.state.Holder.handleError(error: String) = showError(error, { _: Any? -> })
