/*
 * Collects survey states until the flow completes or the calling coroutine is cancelled, matching
 * each against five state kinds.
 */
package app.diff3

import com.jallatro.mrtsurvey.MrtSurveyFragment
import kotlinx.coroutines.flow.Flow

suspend fun showSurveyLambda(mrtSurveyState: Flow<MrtSurveyState>, mrtSurveyFragment: MrtSurveyFragment) {
    mrtSurveyState.collect {
        // Every branch yields Unit, so the fragment is left untouched for each state kind.
        when (it) {
            is LoadingState -> Unit
            is ApiError -> Unit
            is TerritoryListState -> Unit
            is SurveyResultState -> Unit
            is SurveyResultSubmitError -> Unit
        }
    }
}
