package app.dashboard.home

import com.jallatro.dashboard.HomeViewModel

/**
 * Suspends the caller while the use-case result is collected into AssignedFeatureCollector.
 */
suspend fun fetchAssignedFeaturesLambda(handle: HomeViewModel) {
   handle.fetchAssignedFeatureUseCase.execute().collect(
       AssignedFeatureCollector(handle)
   )
}

/** The merged app/invoice/EventDispatcher kind 20 form of [fetchAssignedFeaturesLambda] (R8's unused continuation last). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun FetchAssignedFeaturesLambda(handle: HomeViewModel, continuation: Any?): suspend () -> Unit = { fetchAssignedFeaturesLambda(handle) }
