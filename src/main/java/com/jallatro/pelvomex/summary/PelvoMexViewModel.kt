/*
 * Holds the summary page's state: an ActionDispatcher bound to this view model, the fetch use case
 * exposed for reading, and a state flow of ApiFailure values.
 */
package com.jallatro.pelvomex.summary

import pelvomex.ActionDispatcher
import pelvomex.LoadingState
import pelvomex.ApiFailure
import com.jallatro.domain.apiusecase.helper.FetchPelvoMexApiUseCase
import com.jallatro.domain.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class PelvoMexViewModel(private val fetchPelvoMexApiUseCase: FetchPelvoMexApiUseCase) : BaseViewModel() {

    @JvmField
    val dataSource = ActionDispatcher(this, 0)

    /** The use case under the name pelvomex.fetchAndCollectSummary reads. */
    val fetchPelvoMex get() = fetchPelvoMexApiUseCase

    @JvmField
    val uiState = MutableStateFlow<ApiFailure>(LoadingState(false))

}
