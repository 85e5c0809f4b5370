package com.jallatro.draftreturnorder

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.MutableSharedFlow
import com.jallatro.domain.apiusecase.returns.PelvaViaOrderApiUseCase
import com.jallatro.domain.base.BaseViewModel
import javax.inject.Inject

class PelvaViaOrderViewModel @Inject constructor(
    val pelvaViaOrderApiUseCase: PelvaViaOrderApiUseCase,
) : BaseViewModel() {

    internal val stateHolder = MutableLiveData<PelvaViaOrderViewState>()

    /**
     * One-off events. The fragment shows the message of CreatePelvaViaError as soon as it
     * arrives.
     */
    internal val events = MutableSharedFlow<PelvaViaOrderViewEvent>()

    /** The submit's loading, message and done events (app.pelvavia.ApiResultHandler). */
    val uiEvent = MutableSharedFlow<Any>()

    /** Submits the draft (pelvomex.ActionDispatcher kind 6; the note sheet's PelvaViaOrderActions 3). */
    val onAction = pelvomex.ActionDispatcher(this, 6)

}
