package app.diff3

import com.jallatro.mrtsurvey.MrtSurveyFragment
import kotlinx.coroutines.flow.Flow
import n0.h
import androidx.lifecycle.LifecycleOwner

/**
 * A null lifecycle throws at the !! before showSurveyLambda runs.
 */
suspend fun collectSurveyLambda(lifecycle: LifecycleOwner?, mrtSurveyState: Flow<MrtSurveyState>, mrtSurveyFragment: MrtSurveyFragment) {
    // Collects the state only while the given lifecycle allows it
    h(lifecycle!!) { showSurveyLambda(mrtSurveyState, mrtSurveyFragment) }
}
