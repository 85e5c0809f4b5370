/*
 * Declares the single event the review request screen sends, reachable as the sealed class's
 * companion object.
 */
package app.reviewrequest.ui

/**
 * Events the review request screen hands its view model. FetchReviewData is the companion, so the
 * merged dispatchers' bare `ReviewRequestEvent` is the same event.
 */
sealed class ReviewRequestEvent {
    companion object FetchReviewData : ReviewRequestEvent()
}
