package app.settings

import kotlinx.coroutines.flow.Flow as d_2
import com.jallatro.settings.SettingsFragment
import n0.T_2
import n0.t_2
import Y9.A_2

class SettingsCollectJob (
    private val repo: t_2?,
    private val flow: d_2<LoadSurveyAction>,
    private val fragment: SettingsFragment
): suspend (A_2) -> Unit {
    override suspend fun invoke(scope: A_2) {
        // repo must be non-null here, or !! throws NullPointerException.
        T_2.h(repo!!, SettingsObserver(flow,fragment))
    }
}
