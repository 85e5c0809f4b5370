package app.reviewrequest.ui

import com.jallatro.entity.reviewrequest.ReviewRequestApiEntity

/**
 * uiState value with the loaded review request counts.
 */
data class SuccessState(val reviewRequest: ReviewRequestApiEntity) : ReviewRequestState
