package app.dashboard.home

import com.jallatro.dashboard.HomeViewModel

/**
 * Suspends the caller while the use-case result is collected into HomeFetchDeliverySummaries.
 */
suspend fun fetchDeliverySummaryLambda(handle: HomeViewModel) {
    handle.fetchDeliverySummaryUseCase.execute().collect(
        HomeFetchDeliverySummaries(handle)
    )
}
