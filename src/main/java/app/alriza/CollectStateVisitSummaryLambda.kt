/*
 * Collects the given flow inside FlowUtils.collectWhenStarted with stateHolder, handing each item
 * to AlriZaEventHandler with kind 2, so every item must be a VisitSummaryResult.
 */
package app.alriza

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow
import app.ui.lifecycle.FlowUtils
import com.jallatro.alriza.AlriZaFragment
import kotlinx.coroutines.CoroutineScope

class CollectStateVisitSummaryLambda(
    private val stateHolder: LifecycleOwner,
    private val flow: Flow<Any?>,
    private val fragment: AlriZaFragment
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        FlowUtils.collectWhenStarted(stateHolder) {
            flow.collect(AlriZaEventHandler(fragment, 2))
        }
    }
}
