/*
 * Collects surveyFlow into StateCollector(fragment, 1) while lifecycleOwner is at least STARTED.
 * Collection stops on stop and restarts on each later start.
 */
package app.cyrebex

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.orderhistory.StateCollector
import com.jallatro.cyrebex.CyreBexFragment
import kotlinx.coroutines.flow.StateFlow

suspend fun loadSurveyDetailsCoroutine(
    lifecycleOwner: LifecycleOwner,
    surveyFlow: StateFlow<Any?>,
    fragment: CyreBexFragment,
) {
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        surveyFlow.collect(StateCollector(fragment, 1))
    }
}
