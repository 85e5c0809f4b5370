/*
 * Starts SettingsObserver under repeatOnLifecycle, so the fragment's action flow is collected only
 * while the owner is at least STARTED and restarts each time it gets there again.
 */
package app.settings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow as d_2
import com.jallatro.settings.SettingsFragment
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope

class SettingsCollectJob (
    private val repo: LifecycleOwner?,
    private val flow: d_2<LoadSurveyAction>,
    private val fragment: SettingsFragment
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repo!!.repeatOnLifecycle(Lifecycle.State.STARTED, SettingsObserver(flow,fragment))
    }
}
