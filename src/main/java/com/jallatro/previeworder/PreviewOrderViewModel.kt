package com.jallatro.previeworder

import androidx.lifecycle.viewModelScope
import com.jallatro.domain.base.BaseViewModel
import com.jallatro.domain.localusecase.cart.ClearCartUseCase
import com.jallatro.domain.localusecase.cart.FetchCartItemsUseCase
import com.jallatro.domain.localusecase.cart.InsertCartItemsUseCase
import com.jallatro.domain.localusecase.cart.RemoveCartItemUseCase
import com.jallatro.entity.room.CartItemRoomEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import pelvomex.ActionDispatcher

@HiltViewModel
class PreviewOrderViewModel @Inject constructor(
    val fetchCartItemsUseCase: FetchCartItemsUseCase,
    val clearCartUseCase: ClearCartUseCase,
    val removeCartItemUseCase: RemoveCartItemUseCase,
    val insertCartItemsUseCase: InsertCartItemsUseCase,
) : BaseViewModel() {

    val cartItemsState: MutableStateFlow<CartEmptyState> =
        MutableStateFlow(CartEmptyState.Nil)

    /**
     * Default capacity is rendezvous, so send suspends until the fragment collects. Running it in
     * viewModelScope keeps a pending event through a view recreation.
     */
    val eventFlow = Channel<NavigationEvent>()
    val cartItems = arrayListOf<CartItemRoomEntity>()

    /** The cart rows' actions (remove, save, clear): pelvomex.ActionDispatcher kind 18. */
    val sendIntent = ActionDispatcher(this, 18)

    // Dispatches UI actions coming from the fragment
    val handler: (ViewAction) -> Unit = { action ->
        when (action) {
            is ViewAction.PreviewOrderAction.GetCartItems -> viewModelScope.launch {
                // The loaded rows replace the list (the view model outlives the view on the back
                // stack), and the state carries their count; until they come the state is Nil, so
                // a new view draws only the loaded rows.
                cartItemsState.value = CartEmptyState.Nil
                val itemsList = fetchCartItemsUseCase(FetchCartItemsUseCase.Params(action.customerId)).first()
                cartItems.clear()
                if (itemsList.isNotEmpty()) {
                    cartItems.addAll(itemsList)
                    cartItemsState.value = CartEmptyState.NonEmpty(cartItems.size)
                } else {
                    cartItemsState.value = CartEmptyState.Empty
                }
            }

            is ViewAction.PreviewOrderAction.PlaceOrder -> viewModelScope.launch {
                // The edited quantities are saved before the checkout reads the cart.
                insertCartItemsUseCase(InsertCartItemsUseCase.Params(cartItems))
                eventFlow.send(NavigationEvent.NavigateTo(R.id.checkOutFragment))
            }

            is ViewAction.PreviewOrderAction.GoBack,
            is ViewAction.PreviewOrderAction.ToAddProduct -> viewModelScope.launch {
                insertCartItemsUseCase(InsertCartItemsUseCase.Params(cartItems))
                eventFlow.send(NavigationEvent.NavigateUp)
            }

            else -> Unit
        }
    }
}
