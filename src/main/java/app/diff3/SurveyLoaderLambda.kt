package app.diff3

import com.jallatro.mrtsurvey.MrtSurveyFragment
import kotlinx.coroutines.flow.Flow
import n0.h
import androidx.lifecycle.LifecycleOwner

/**
 * A null lifecycle throws at the !! before any state is collected.
 */
suspend fun surveyLoaderLambda(lifecycle: LifecycleOwner?, mrtSurveyState: Flow<MrtSurveyState>, mrtSurveyFragment: MrtSurveyFragment) {
    // Collects the state only while the given lifecycle allows it
    h(lifecycle!!) {
        mrtSurveyState.collect {
            // Only TerritoryListState reaches the fragment; every other state is ignored.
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
