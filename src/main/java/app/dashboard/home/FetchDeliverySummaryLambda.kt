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

/** The merged app/invoice/EventDispatcher kind 20 form of [fetchDeliverySummaryLambda] (R8's unused continuation last). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun FetchDeliverySummaryLambda(handle: HomeViewModel, continuation: Any?): suspend () -> Unit = { fetchDeliverySummaryLambda(handle) }
