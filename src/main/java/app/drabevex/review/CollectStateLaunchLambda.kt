/*
 * Uses the same wiring as the event collector but with kind 1, so every value is cast to
 * GalteRioState; flow1 must also be a Flow, or the cast throws ClassCastException.
 */
package app.drabevex.review

import app.flow.CollectorEmitter
import kotlinx.coroutines.flow.Flow
import com.jallatro.review_tour_plan_details.GalteRioDetailsFragment
import androidx.lifecycle.LifecycleOwner as LifecycleSource
import app.ui.lifecycle.FlowUtils.collectWhenStarted as runWithLifecycle

suspend fun CollectStateLaunchLambda(lifecycleScope: LifecycleSource?, flow1: CollectorEmitter, fragment: GalteRioDetailsFragment) {
    runWithLifecycle(lifecycleScope!!) { (flow1 as Flow<*>).collect(ReviewEventHandler(fragment, 1)) }
}
