package app.drabevex.review

import app.flow.ChannelFlowCollector
import com.jallatro.review_tour_plan_details.GalteRioDetailsFragment
import lifecycle.LifecycleSource
import lifecycle.runWithLifecycle

suspend fun CollectEventsLambda(lifecycleScope: LifecycleSource?, flow1: ChannelFlowCollector, fragment: GalteRioDetailsFragment) {
    // Kind 0 routes values to the event branch. A null lifecycleScope throws NullPointerException.
    runWithLifecycle(lifecycleScope!!) { flow1.collect(ReviewEventHandler(fragment, 0)) }
}
