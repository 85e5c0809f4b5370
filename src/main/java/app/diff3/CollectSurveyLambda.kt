package app.diff3

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.jallatro.mrtsurvey.MrtSurveyFragment
import kotlinx.coroutines.flow.Flow
import androidx.lifecycle.LifecycleOwner

/**
 * A null lifecycle throws at the !! before showSurveyLambda runs.
 */
suspend fun collectSurveyLambda(lifecycle: LifecycleOwner?, mrtSurveyState: Flow<MrtSurveyState>, mrtSurveyFragment: MrtSurveyFragment) {
    // Collects the state only while the given lifecycle allows it
    lifecycle!!.repeatOnLifecycle(Lifecycle.State.STARTED) { showSurveyLambda(mrtSurveyState, mrtSurveyFragment) }
}
