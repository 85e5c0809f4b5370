/*
 * Pairs the one request the survey details screen sends its view model with the state it gets
 * back. A state needs only isLoading; by default the error panels are hidden, there is no message
 * and the advisor list is empty.
 */
package com.jallatro.cyrebex

import com.jallatro.domain.apiusecase.rxreport.FetchSurveyDetailsApiUseCase
import com.jallatro.entity.rxreport.SurveyDetailsApiEntity

/** Requests CyreBexFragment sends to CyreBexViewModel.fetchAction. */
sealed interface ApiRequest {
    data class FetchAdvisors(val params: FetchSurveyDetailsApiUseCase.Params) : ApiRequest
}

/** CyreBexViewModel.uiState: loading, the empty / error panels and the survey's advisors. */
data class CyreBexUiState(
    val isLoading: Boolean,
    val showErrorTv: Boolean = false,
    val isErrorContainerVisible: Boolean = false,
    val errorMsg: String? = null,
    val items: List<SurveyDetailsApiEntity> = emptyList()
)
