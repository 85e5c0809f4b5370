package app.dravefen

import com.jallatro.domain.apiusecase.rxreport.FetchDraveFenApiUseCase
import com.jallatro.dravefen.DraveFenAction
import com.jallatro.dravefen.DraveFenViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** Reload of the rx after a product change / advisor change (R8 object of the Rx details screen). */
object UpdateProductRefreshEvent : DraveFenUiState
object CustomersLoadedState : DraveFenUiState
/** The rx is removed: the screen closes (DraveFenViewModel.eventChannel, as its RemoveRx does). */
object RemoveRxRefreshEvent : DraveFenUiState

/** The R8 helpers' `viewModel.events.send(..)`, mapped onto DraveFenViewModel's state and event channel. */
class DraveFenEvents(private val vm: DraveFenViewModel) {
    suspend fun send(event: DraveFenUiState) {
        when (event) {
            is LoadingState -> vm.uiState.value = vm.uiState.value.copy(isLoading = event.isLoading)
            RemoveRxRefreshEvent -> vm.eventChannel.send(Unit)
            UpdateProductRefreshEvent, CustomersLoadedState -> vm.draveFenEntity?.let {
                vm.action(DraveFenAction.FetchDraveFen(FetchDraveFenApiUseCase.Params(it.rxId.toString())))
            }
            else -> {}
        }
    }
}

val DraveFenViewModel.events: DraveFenEvents get() = DraveFenEvents(this)

/** `viewModel.uiState.post(RxApiErrorEffect(msg))`: the error panel with the message. */
fun MutableStateFlow<com.jallatro.dravefen.DraveFenUiState>.post(effect: RxApiErrorEffect) {
    value = com.jallatro.dravefen.DraveFenUiState(false, isErrorContainerVisible = true, errorMsg = effect.message)
}
