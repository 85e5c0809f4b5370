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
