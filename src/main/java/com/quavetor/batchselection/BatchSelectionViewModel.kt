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
    private val fetchProductBatchApiEntity: FetchProductBatchApiEntity
): BaseViewModel(){
    val uiState = MutableStateFlow(FragmentLoadingState(false))
    val eventChannel = Channel<Unit>()

    val submitAction: (FetchBatchListAction) -> Unit = { action ->
        viewModelScope.launch {
            uiState.value = FragmentLoadingState(true)
            // Results are appended, so batches already in the list are kept.
            fetchProductBatchApiEntity.execute(action.product.productId).collect { if (it is ApiResult.Success) batches.addAll(it.data) }
            // Channel() has no buffer, so this suspends until the fragment collects. Loading stays
            // true until then.
            eventChannel.send(Unit)
            uiState.value = FragmentLoadingState(false)
        }
    }

    val batches = arrayListOf<ProductBatchApiEntity>()

}
