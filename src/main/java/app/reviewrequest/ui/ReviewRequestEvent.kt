package app.reviewrequest.ui

/**
 * Events the review request screen hands its view model.
 */
sealed class ReviewRequestEvent {
    object FetchReviewData : ReviewRequestEvent()
}
