package com.jallatro.cyrebex

import androidx.lifecycle.viewModelScope
import com.jallatro.domain.apiusecase.rxreport.FetchSurveyDetailsApiUseCase
import com.jallatro.domain.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CyreBexViewModel @Inject constructor(private val fetchSurveyDetailsApiUseCase: FetchSurveyDetailsApiUseCase) :
    BaseViewModel() {

    /**
     * Each call launches its own coroutine in viewModelScope, so requests can overlap and are
     * cancelled when the ViewModel is cleared.
     */
    val fetchAction: (ApiRequest) -> Unit = { request ->
        viewModelScope.launch {
            when (request) {
                is ApiRequest.FetchAdvisors -> {
                    fetchSurveyDetailsApiUseCase(request.params)
                }
            }
        }
    }

    val uiState = MutableStateFlow(CyreBexUiState(false))

}
