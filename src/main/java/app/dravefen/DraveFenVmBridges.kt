/*
 * Maps the Rx details helpers' event and effect calls onto DraveFenViewModel. Events change its
 * uiState, close the screen through eventChannel or refetch the rx. Effects either fill the view
 * model with a loaded rx or set the error and loading parts of uiState.
 */
package app.dravefen

import com.jallatro.domain.apiusecase.rxreport.FetchDraveFenApiUseCase
import com.jallatro.dravefen.DraveFenAction
import com.jallatro.dravefen.DraveFenViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** Reload of the rx after a product change / advisor change (R8 object of the Rx details screen). */
object UpdateProductRefreshEvent : DraveFenUiState
/**
 * A customer load triggers the same refetch as a product update.
 */
object CustomersLoadedState : DraveFenUiState
/** The rx is removed: the screen closes (DraveFenViewModel.eventChannel, as its RemoveRx does). */
object RemoveRxRefreshEvent : DraveFenUiState

/** The R8 helpers' `viewModel.events.send(..)`, mapped onto DraveFenViewModel's state and event channel. */
class DraveFenEvents(private val vm: DraveFenViewModel) {
    suspend fun send(event: DraveFenUiState) {
        when (event) {
            is LoadingState -> vm.uiState.value = vm.uiState.value.copy(isLoading = event.isLoading)
            RemoveRxRefreshEvent -> vm.eventChannel.send(Unit)
            // Both refresh events refetch the loaded rx by its id; for example, rxId 42 becomes
            // Params("42"). With no rx loaded, nothing happens.
            UpdateProductRefreshEvent, CustomersLoadedState -> vm.draveFenEntity?.let {
                vm.action(DraveFenAction.FetchDraveFen(FetchDraveFenApiUseCase.Params(it.rxId.toString())))
            }
            else -> {}
        }
    }

    /** DraveFenResultCollector (Java) emits through the same entry. */
    suspend fun emit(event: DraveFenUiState) = send(event)
}

/** The R8 helpers' `viewModel.effects.post(..)`: the loaded rx fills the view model as its own fetch does; the rest go to uiState. */
class DraveFenEffects(private val vm: DraveFenViewModel) {
    fun post(effect: DraveFenUiEvent) {
        if (effect is DraveFenLoaded) {
            vm.draveFenEntity = effect.rxDetail
            // Clearing first leaves the list holding only this rx's products, with none left over
            // from an earlier load.
            vm.itemList.clear()
            vm.itemList.addAll(effect.rxDetail.productList)
            // showErrorTv is true exactly when the rx has no products.
            vm.uiState.value = com.jallatro.dravefen.DraveFenUiState(false, showErrorTv = vm.itemList.isEmpty(), rx = effect.rxDetail)
        } else {
            vm.uiState.post(effect)
        }
    }
}

/** `viewModel.uiState.post(effect)`: an error shows the error panel with the message, loading sets the flag. */
fun MutableStateFlow<com.jallatro.dravefen.DraveFenUiState>.post(effect: DraveFenUiEvent) {
    // An error builds a new state instead of copying the old one, so every field it does not set
    // takes the constructor's default. Loading copies the state and changes only isLoading, and
    // other effects are ignored.
    when (effect) {
        is RxApiErrorEffect -> value = com.jallatro.dravefen.DraveFenUiState(false, isErrorContainerVisible = true, errorMsg = effect.message)
        is LoadingStatus -> value = value.copy(isLoading = effect.loading)
        else -> {}
    }
}
