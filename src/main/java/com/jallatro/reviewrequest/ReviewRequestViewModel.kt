/*
 * Holds the review-request screen state and turns UI events into use-case calls. `uiState` starts
 * as `LoadingState(false)` and, being typed `Any`, can hold any state object. A `FetchReviewData`
 * event runs the fetch use case inside `BaseViewModel.execute` and feeds the resulting flow to
 * `ReviewRequestResultCollector`, which is given this view model.
 */
package com.jallatro.reviewrequest

import com.jallatro.domain.apiusecase.reviewrequest.FetchReviewRequestApiUseCase
import com.jallatro.domain.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import app.reviewrequest.ui.LoadingState
import app.reviewrequest.ui.ReviewRequestEvent
import app.reviewrequest.ui.ReviewRequestResultCollector

@HiltViewModel
class ReviewRequestViewModel @Inject constructor(
    val fetchReviewRequestApiUseCase: FetchReviewRequestApiUseCase
) : BaseViewModel() {

    @JvmField
    val uiState = MutableStateFlow<Any>(LoadingState(false))
    /**
     * A function-typed property rather than a method; the `when` handles the single event type.
     */
    val onEvent: (ReviewRequestEvent) -> Unit = {
        when (it) {
            is ReviewRequestEvent.FetchReviewData -> {
                execute { fetchReviewRequestApiUseCase.execute().collect(ReviewRequestResultCollector(this@ReviewRequestViewModel)) }
            }
        }
    }

}
