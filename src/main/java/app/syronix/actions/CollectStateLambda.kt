/*
 * Collects a flow into a SurveyEventCollector with mode 1, so values take its state branch, only
 * while the owner is at least STARTED.
 */
package app.syronix.actions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenStarted
import com.jallatro.syronix.SyroNixFragment
import kotlinx.coroutines.flow.Flow

internal class CollectStateLambda(
    private val scope: LifecycleOwner?,
    private val flow: Flow<*>,
    private val fragment: SyroNixFragment
) {

    suspend operator fun invoke() {
        scope!!.whenStarted {
            flow.collect(SurveyEventCollector(fragment, 1))
        }
    }
}
