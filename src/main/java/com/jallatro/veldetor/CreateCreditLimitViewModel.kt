/*
 * Backs the credit-limit form: the fragment watches loadingState, which starts out loading, and
 * drains eventFlow, while fetchAreaListAction runs the area-list use case in viewModelScope and
 * feeds each result to a collector that is given this view model.
 */
package com.jallatro.veldetor

import androidx.lifecycle.viewModelScope
import com.jallatro.domain.apiusecase.customer.VeldeTorApiUseCase
import com.jallatro.domain.apiusecase.helper.FetchAreaListApiUseCase
import com.jallatro.domain.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.veldetor.handlers.ApiResultStateCollector
import app.veldetor.handlers.CreditRequestState
import app.veldetor.handlers.FetchAreaList
import app.veldetor.handlers.ViewLoadingState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class CreateCreditLimitViewModel @Inject constructor(
    val areaListApiUseCase: FetchAreaListApiUseCase,
    val veldeTorApiUseCase: VeldeTorApiUseCase,
) : BaseViewModel() {

    @JvmField
    val loadingState = MutableStateFlow<CreditRequestState>(ViewLoadingState(true))

    /**
     * Rendezvous Channel with no buffer: a send suspends until the fragment collects it, and each
     * event reaches only one collector.
     */
    @JvmField val eventFlow = Channel<Any>()

    val fetchAreaListAction: (FetchAreaList) -> Unit = { action ->
        viewModelScope.launch {
            areaListApiUseCase.execute(action.params).collect(ApiResultStateCollector(this@CreateCreditLimitViewModel))
        }
    }
}
