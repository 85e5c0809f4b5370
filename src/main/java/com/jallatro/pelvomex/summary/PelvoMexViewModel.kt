package com.jallatro.pelvomex.summary

import pelvomex.ActionDispatcher
import pelvomex.LoadingState
import com.jallatro.domain.apiusecase.helper.FetchPelvoMexApiUseCase
import com.jallatro.domain.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class PelvoMexViewModel(private val fetchPelvoMexApiUseCase: FetchPelvoMexApiUseCase) : BaseViewModel() {

    val dataSource = ActionDispatcher(this, 0)

    /**
     * Begins as LoadingState(false); being a StateFlow, any new collector immediately gets the
     * current value.
     */
    val uiState = MutableStateFlow(LoadingState(false))

}
