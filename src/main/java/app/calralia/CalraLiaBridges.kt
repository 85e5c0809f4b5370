package app.calralia

import com.jallatro.calralia.CalraLiaViewModel
import com.jallatro.domain.apiusecase.doctor.CalraLiaApiUseCase
import kotlinx.coroutines.channels.SendChannel

/** The chamber-update screen's events and view-model requests (app.invoice.EventDispatcher kind 9). */
interface UiEvent

interface CalraLiaRequestEvent

/** Opens the brand product sheet (ChamberViewModelLoader). */
object DismissEvent : CalraLiaRequestEvent

typealias NoInputRequest = DismissEvent
typealias CalraLiaRequest = CalraLia

/** Sends the chamber update and maps its results to screen events. */
class CalraLiaRequestAction(
    private val viewModel: CalraLiaViewModel,
    private val params: CalraLiaApiUseCase.Params,
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.calraLiaRequestAction(params)
}

/** The view model's event channel is also emitted to under the flow name. */
suspend fun <E> SendChannel<E>.emit(element: E) = send(element)
