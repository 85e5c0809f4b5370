package com.jallatro.galterio

import com.jallatro.domain.apiusecase.drabevex.FetchReviewDrabeVexApiUseCase
import com.jallatro.domain.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import zaltaro.FetchGalteRioEvent
import zaltaro.LoadingState
import app.galterio.GalteRioEvent

class GalteRioViewModel @Inject constructor(
    private val fetchReviewDrabeVexApiUseCase: FetchReviewDrabeVexApiUseCase
) : BaseViewModel() {

    /**
     * The lambda reads _state only when invoked, so declaring it before _state is safe during
     * construction.
     */
    val actions: (GalteRioEvent) -> Unit = { event ->
        when (event) {
            FetchGalteRioEvent -> execute {
                // Loading is published first. The second assignment then replaces it with the
                // result and loading false.
                _state.value = LoadingState(true)
                _state.value = LoadingState(false, data = fetchReviewDrabeVexApiUseCase())
            }
            else -> {}
        }
    }

    private val _state = MutableStateFlow(LoadingState(false))
    val state: StateFlow<LoadingState>
        get() = _state


    /**
     * Fetches once per view model instance, so a recreated view reuses the loaded state instead of
     * refetching.
     */
    init {
        execute {
            _state.value = LoadingState(true)
            _state.value = LoadingState(false, data = fetchReviewDrabeVexApiUseCase())
        }

    }
}
