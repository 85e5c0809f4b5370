/*
 * Collects every LoadSurveyAction from the flow with a kind 4 SettingsResultCollector for the
 * fragment. SettingsCollectJob stops and restarts this with the lifecycle.
 */
package app.settings

import app.settings.SettingsResultCollector as UiEventCollector
import kotlinx.coroutines.flow.Flow as d_2
import com.jallatro.settings.SettingsFragment
import kotlinx.coroutines.CoroutineScope

class SettingsObserver (
    private val flow: d_2<LoadSurveyAction>,
    private  val fragment: SettingsFragment
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect(UiEventCollector(fragment, 4))
    }
}
