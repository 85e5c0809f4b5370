/*
 * Holds the rx screen's data and runs its requests. action launches one coroutine per request in
 * viewModelScope and collects the matching use case. It turns each ApiResult into a
 * DraveFenUiState in uiState or, for a removed rx, into a Unit on eventChannel. A successful fetch
 * stores the rx in draveFenEntity and its products in itemList before posting the state, so
 * anything reacting to that state finds both already updated. Product removal chains into a new
 * fetch of the same rx.
 */
package com.jallatro.dravefen

import androidx.lifecycle.viewModelScope
import com.jallatro.domain.apiusecase.zenvotec.FetchAdvisorsByZenvoTecApiUseCase
import com.jallatro.domain.apiusecase.rxreport.ChangeAdvisorApiUseCase
import com.jallatro.domain.apiusecase.rxreport.FetchDraveFenApiUseCase
import com.jallatro.domain.apiusecase.rxreport.RemoveRxApiUseCase
import com.jallatro.domain.apiusecase.rxreport.UpdateProductApiUseCase
import com.jallatro.domain.base.BaseViewModel
import com.jallatro.domain.base.ApiResult
import com.jallatro.entity.rxreport.DraveFenApiEntity
import com.jallatro.entity.zenvotec.AdvisorListApiEntity
import app.dravefen.DraveFenEffects
import app.dravefen.DraveFenEvents
import app.dravefen.DraveFenStateCollector
import app.dravefen.ErrorDialogState
import app.dravefen.handleAction
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class DraveFenViewModel @Inject constructor(
    private val fetchDraveFenApiUseCase: FetchDraveFenApiUseCase,
    private val fetchAdvisorApiUseCase: FetchAdvisorsByZenvoTecApiUseCase,
    private val changeAdvisorApiUseCase: ChangeAdvisorApiUseCase,
    private val updateProductApiUseCase: UpdateProductApiUseCase,
    private val removeRxApiUseCase: RemoveRxApiUseCase
) : BaseViewModel() {

    /**
     * Set only by a successful fetch and never cleared here, so it keeps the last loaded rx across
     * later loading and error states.
     */
    var draveFenEntity: DraveFenApiEntity? = null
    /**
     * Cleared and refilled from productList on each successful fetch; whether it is empty decides
     * showErrorTv.
     */
    val itemList: ArrayList<Any> = ArrayList()
    /** The advisors of the rx's sales area (the change-advisor sheet's choices). */
    val advisors: ArrayList<AdvisorListApiEntity> = ArrayList()
    /** The R8 helpers' entries (the Java collectors and retry listeners read them as fields). */
    @JvmField val events = DraveFenEvents(this)
    @JvmField val effects = DraveFenEffects(this)
    @JvmField val actionHandler: (ErrorDialogState) -> Unit = { handleAction(it) }
    val eventChannel = Channel<Unit>()
    val action: (DraveFenAction) -> Unit = { request ->
        viewModelScope.launch {
            when (request) {
                is DraveFenAction.FetchDraveFen -> {
                    fetchDraveFenApiUseCase(request.params).collect { r ->
                        when (r) {
                            // Loading(false) leaves the state to the result, so the loaded rx comes with a new state.
                            is ApiResult.Loading -> if (r.loading) uiState.value = DraveFenUiState(true)
                            is ApiResult.Error -> uiState.value = DraveFenUiState(false, isErrorContainerVisible = true, errorMsg = r.message)
                            is ApiResult.Success -> {
                                draveFenEntity = r.data
                                itemList.clear()
                                itemList.addAll(r.data.productList)
                                uiState.value = DraveFenUiState(false, showErrorTv = itemList.isEmpty(), rx = r.data)
                            }
                        }
                    }
                }
                is DraveFenAction.FetchAdvisors -> {
                    // The advisors' results are handed to DraveFenStateCollector along with this
                    // view model; nothing in this branch writes uiState itself.
                    fetchAdvisorApiUseCase(FetchAdvisorsByZenvoTecApiUseCase.Params(request.zenvoTecId)).collect(DraveFenStateCollector(this@DraveFenViewModel))
                }
                is DraveFenAction.RemoveProduct -> {
                    // Only Success and Error are handled, so Loading results leave the state as it
                    // is. On Success the refetch is a new action launched in its own coroutine,
                    // and its results rebuild itemList and post a fresh state.
                    updateProductApiUseCase(UpdateProductApiUseCase.Params(request.rxId, request.productId, 0)).collect { r ->
                        if (r is ApiResult.Success) action(DraveFenAction.FetchDraveFen(FetchDraveFenApiUseCase.Params(request.rxId)))
                        if (r is ApiResult.Error) uiState.value = DraveFenUiState(false, isErrorContainerVisible = true, errorMsg = r.message)
                    }
                }
                is DraveFenAction.RemoveRx -> {
                    // Success sends on the unbuffered eventChannel, which suspends this collection
                    // until the fragment receives the event; Loading results are ignored.
                    removeRxApiUseCase(RemoveRxApiUseCase.Params(request.rxId)).collect { r ->
                        if (r is ApiResult.Success) eventChannel.send(Unit)
                        if (r is ApiResult.Error) uiState.value = DraveFenUiState(false, isErrorContainerVisible = true, errorMsg = r.message)
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Declared after action, but only read when a launched coroutine runs, by which point
     * construction has finished.
     */
    val uiState = MutableStateFlow(DraveFenUiState(false))

    val fetchDraveFenUseCase get() = fetchDraveFenApiUseCase
    val fetchAdvisorsUseCase get() = fetchAdvisorApiUseCase
    val changeAdvisorUseCase get() = changeAdvisorApiUseCase
    val removeRxUseCase get() = removeRxApiUseCase
    val updateProductUseCase get() = updateProductApiUseCase
}
