/*
 * Collects the given flow inside FlowUtils.collectWhenStarted with stateHolder, handing each item
 * to AlriZaEventHandler with kind 0, so every item must be a UiEvent.
 */
package app.alriza

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow
import app.ui.lifecycle.FlowUtils
import com.jallatro.alriza.AlriZaFragment
import kotlinx.coroutines.CoroutineScope

class CollectStateEventsLambda(
    private val stateHolder: LifecycleOwner,
    private val flow: Flow<Any?>,
    private val fragment: AlriZaFragment
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        FlowUtils.collectWhenStarted(stateHolder) {
            flow.collect(AlriZaEventHandler(fragment, 0))
        }
    }
}
