/*
 * Shows the territory list on the fragment whenever a TerritoryListState arrives, collecting
 * states only while the lifecycle owner is at least STARTED.
 */
package app.diff3

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.jallatro.mrtsurvey.MrtSurveyFragment
import kotlinx.coroutines.flow.Flow
import androidx.lifecycle.LifecycleOwner

/**
 * A null owner throws at the !! before any collection starts; otherwise the call suspends until
 * the owner is destroyed.
 */
suspend fun surveyLoaderLambda(lifecycle: LifecycleOwner?, mrtSurveyState: Flow<MrtSurveyState>, mrtSurveyFragment: MrtSurveyFragment) {
    // Collects the state only while the given lifecycle allows it
    lifecycle!!.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Collection is cancelled when the owner falls below STARTED and starts anew when it
        // returns.
        mrtSurveyState.collect {
            // Only TerritoryListState triggers any action; the other states are ignored.
            when (it) {
                is LoadingState -> Unit
                is ApiError -> Unit
                is TerritoryListState -> mrtSurveyFragment.showTerritoryList(it.territoryItems)
                is SurveyResultState -> Unit
                is SurveyResultSubmitError -> Unit
            }
        }
    }
}
