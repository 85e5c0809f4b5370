/*
 * Holds the summary screen's state as a StateFlow of LoadingState and fills it from
 * FetchReviewDrabeVexApiUseCase. A fetch, whether started by the init block or by a
 * FetchGalteRioEvent, first sets loading to true and then maps each ApiResult the use case emits
 * through toState. The post method writes the same state from results produced elsewhere, using
 * its own mapping.
 */
package com.jallatro.galterio

import com.jallatro.domain.apiusecase.drabevex.FetchReviewDrabeVexApiUseCase
import com.jallatro.domain.base.BaseViewModel
import com.jallatro.domain.base.ApiResult
import com.jallatro.entity.doctor.DrabeVexReviewApiEntity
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
     * The lambda reads _state only when it is called, so declaring _state further down is fine;
     * any event other than FetchGalteRioEvent is ignored.
     */
    val actions: (GalteRioEvent) -> Unit = { event ->
        when (event) {
            FetchGalteRioEvent -> execute {
                _state.value = LoadingState(true)
                fetchReviewDrabeVexApiUseCase().collect { r -> _state.value = r.toState() }
            }
            else -> {}
        }
    }

    /**
     * Starts with loading false and holds no data or error until a fetch runs.
     */
    private val _state = MutableStateFlow(LoadingState(false))
    val state: StateFlow<LoadingState>
        get() = _state


    init {
        execute {
            _state.value = LoadingState(true)
            fetchReviewDrabeVexApiUseCase().collect { r -> _state.value = r.toState() }
        }

    }

    val fetchUseCase get() = fetchReviewDrabeVexApiUseCase

    /** The merged collector's states (app/galterio/GalteRioStateCollector.java) as this screen's state; null = no rows. */
    fun post(state: Any?) {
        _state.value = when (state) {
            is app.galterio.LoadingState -> LoadingState(state.loading)
            is app.galterio.ApiErrorResult -> LoadingState(false, error = state.message)
            is app.galterio.GalteRioSuccessResult -> LoadingState(false, data = state.galteRio)
            else -> LoadingState(false, data = emptyList())
        }
    }
}

/**
 * Has no else branch, so it compiles only while Loading, Error and Success cover every ApiResult
 * subtype; for example, a Success carrying two rows becomes LoadingState(false, data = those two
 * rows).
 */
private fun ApiResult<List<DrabeVexReviewApiEntity>>.toState() = when (this) {
    is ApiResult.Loading -> LoadingState(loading)
    is ApiResult.Error -> LoadingState(false, error = message)
    is ApiResult.Success -> LoadingState(false, data = data)
}
