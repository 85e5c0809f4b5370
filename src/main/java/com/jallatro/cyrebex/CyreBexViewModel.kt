/*
 * Turns a fetch request into a stream of UI states. fetchAction launches a coroutine in
 * viewModelScope and collects the survey-details use case, mapping each ApiResult to a
 * CyreBexUiState written into uiState, which the fragment observes.
 */
package com.jallatro.cyrebex

import androidx.lifecycle.viewModelScope
import com.jallatro.domain.apiusecase.rxreport.FetchSurveyDetailsApiUseCase
import com.jallatro.domain.base.BaseViewModel
import com.jallatro.domain.base.ApiResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CyreBexViewModel @Inject constructor(private val fetchSurveyDetailsApiUseCase: FetchSurveyDetailsApiUseCase) :
    BaseViewModel() {

    val fetchAction: (ApiRequest) -> Unit = { request ->
        viewModelScope.launch {
            when (request) {
                is ApiRequest.FetchAdvisors -> {
                    // Loading carries only its flag, and Error shows the error container with the
                    // message. Success with an empty list sets showErrorTv, so the empty message
                    // appears instead of rows.
                    fetchSurveyDetailsApiUseCase(request.params).collect { r ->
                        uiState.value = when (r) {
                            is ApiResult.Loading -> CyreBexUiState(r.loading)
                            is ApiResult.Error -> CyreBexUiState(false, isErrorContainerVisible = true, errorMsg = r.message)
                            is ApiResult.Success -> CyreBexUiState(false, showErrorTv = r.data.isEmpty(), items = r.data)
                        }
                    }
                }
            }
        }
    }

    val uiState = MutableStateFlow(CyreBexUiState(false))

    val fetchSurveyDetailsUseCase get() = fetchSurveyDetailsApiUseCase
}
