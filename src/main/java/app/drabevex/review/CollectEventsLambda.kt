/*
 * Collects flow1 through FlowUtils.collectWhenStarted on the given owner, and ReviewEventHandler
 * kind 0 casts each value to GalteRioEvent; a null owner throws NullPointerException first.
 */
package app.drabevex.review

import kotlinx.coroutines.flow.Flow
import com.jallatro.review_tour_plan_details.GalteRioDetailsFragment
import androidx.lifecycle.LifecycleOwner as LifecycleSource
import app.ui.lifecycle.FlowUtils.collectWhenStarted as runWithLifecycle

suspend fun CollectEventsLambda(lifecycleScope: LifecycleSource?, flow1: Flow<Any?>, fragment: GalteRioDetailsFragment) {
    runWithLifecycle(lifecycleScope!!) { flow1.collect(ReviewEventHandler(fragment, 0)) }
}
