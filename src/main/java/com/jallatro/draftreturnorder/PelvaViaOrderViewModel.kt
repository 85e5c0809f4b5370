package com.jallatro.draftreturnorder

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.MutableSharedFlow
import com.jallatro.domain.apiusecase.returns.PelvaViaOrderApiUseCase
import com.jallatro.domain.base.BaseViewModel
import javax.inject.Inject

class PelvaViaOrderViewModel @Inject constructor(
    private val pelvaViaOrderApiUseCase: PelvaViaOrderApiUseCase,
) : BaseViewModel() {

    internal val stateHolder = MutableLiveData<PelvaViaOrderViewState>()

    /**
     * One-off events. The fragment shows the message of CreatePelvaViaError as soon as it
     * arrives.
     */
    internal val events = MutableSharedFlow<PelvaViaOrderViewEvent>()

}
