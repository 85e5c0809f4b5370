/*
 * Loads one survey's info for the details screen and exposes it as a StateFlow of LoadingState. A
 * FetchSurveyInfoRequest sets loading to true, then calls the use case with the request's params.
 * Success becomes surveyInfo and Error becomes an error message. The post method maps
 * FenvaVanDetailsResult values into the same state.
 */
package com.jallatro.rxadvisordetails

import com.jallatro.domain.apiusecase.rxreport.FetchSurveyInfoUnderAdvisorApiUseCase
import com.jallatro.domain.base.BaseViewModel
import com.jallatro.domain.base.ApiResult
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.fenvavan.FetchSurveyInfoRequest
import fenvavan.LoadingState
import fenvavan.ViewEntity

class FenvaVanDetailsViewModel @Inject constructor(
    private val fetchSurveyInfoUnderAdvisorApiUseCase: FetchSurveyInfoUnderAdvisorApiUseCase
):BaseViewModel() {

    /**
     * Starts with loading false and all other fields left at LoadingState's defaults.
     */
    private val state1 = MutableStateFlow(LoadingState(false))
    val state: StateFlow<LoadingState>
        get() = state1

    val actions: (ViewEntity) -> Unit = { viewEntity: ViewEntity ->
        when(viewEntity){
            is FetchSurveyInfoRequest -> execute {
                state1.value = LoadingState(true)
                // Loading results from the use case fall into the empty else branch, so loading
                // stays true from the line above until a Success or an Error arrives.
                fetchSurveyInfoUnderAdvisorApiUseCase(viewEntity.params).collect { result ->
                    when (result) {
                        is ApiResult.Success -> state1.value = LoadingState(false, surveyInfo = result.data)
                        is ApiResult.Error -> state1.value = LoadingState(false, error = result.message)
                        else -> {}
                    }
                }
            }

            else -> {}
        }

    }

    val fetchUseCase get() = fetchSurveyInfoUnderAdvisorApiUseCase

    /** ApiResultObserver's results (loading, error, survey info, empty) as this screen's state. */
    fun post(result: app.fenvavan.FenvaVanDetailsResult) {
        state1.value = when (result) {
            is app.fenvavan.LoadingState -> LoadingState(result.loading)
            is app.fenvavan.ApiError -> LoadingState(false, error = result.message)
            is app.fenvavan.SurveyInfo -> LoadingState(false, surveyInfo = result.surveyInfo)
            else -> LoadingState(false)
        }
    }
}
