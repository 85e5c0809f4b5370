/*
 * Holds the batch screen's state: a loading flag flow, a one-shot event channel and the batch
 * list. submitAction sets loading, collects the product's batch fetch through a result collector,
 * then sends an event so the screen recomputes its total, and finally clears loading. Screen
 * events go through onEvent.
 */
package com.quavetor.batchselection

import androidx.lifecycle.viewModelScope
import com.jallatro.domain.apiusecase.product.FetchProductBatchApiEntity
import com.jallatro.domain.base.ApiResult
import com.jallatro.domain.base.BaseViewModel
import com.jallatro.entity.product.ProductBatchApiEntity
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.ui.base2.FetchBatchListAction
import app.ui.base2.FragmentLoadingState

class BatchSelectionViewModel @Inject constructor(
    val fetchProductBatchApiEntity: FetchProductBatchApiEntity
): BaseViewModel(){
    val uiState = MutableStateFlow<app.ui.base2.BatchResult>(FragmentLoadingState(false))
    val eventChannel = Channel<Unit>()

    val submitAction: (FetchBatchListAction) -> Unit = { action ->
        viewModelScope.launch {
            uiState.value = FragmentLoadingState(true)
            fetchProductBatchApiEntity.execute(action.product.productId).collect(app.ui.base2.BatchSelectionResultCollector(this@BatchSelectionViewModel, action.product))
            // Because the channel is rendezvous, this suspends until the screen receives the
            // event, so loading stays true until then.
            eventChannel.send(Unit)
            uiState.value = FragmentLoadingState(false)
        }
    }

    /**
     * Mutable and shared. The fragment reads it directly when it sums the selected batches.
     */
    val batches = arrayListOf<ProductBatchApiEntity>()

    // The names the dispatcher cases that serve the screen use (app.ui.text.FieldTextWatcher 6,
    // app.reviewrequest.ui.EventHandler 28): a search, or showing the selected batches.
    val onEvent: (Any?) -> Unit = { event ->
        when (event) {
            is app.ui.base2.SearchBatchAction -> execute { app.ui.base2.SearchBatchLambda(this, event.searchKey)() }
            else -> execute { app.ui.base2.SelectedBatchLambda(this)() }
        }
    }
    val action get() = onEvent
    /**
     * action and eventHandler both expose onEvent itself, not copies.
     */
    val eventHandler get() = onEvent
    val batchList get() = batches
}
