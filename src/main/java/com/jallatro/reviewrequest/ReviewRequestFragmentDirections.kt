/*
 * Builds the review request hub's navigation actions. Each factory wraps one action id from the
 * graph in ActionOnlyNavDirections, so none of them passes arguments.
 */
package com.jallatro.reviewrequest

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.mononsoft.jerp.R

/** The review request hub's navigation actions (res/xml/main_graph.xml, area customers). */
class ReviewRequestFragmentDirections private constructor() {
    /**
     * The private constructor leaves only these companion functions, called on the class name.
     */
    companion object {
        /** Back to Home. */
        fun reviewToHomeFragment(): NavDirections = ActionOnlyNavDirections(R.id.reviewToHomeFragment)

        /** The credit-limit requests. */
        fun reviewToOverview(): NavDirections = ActionOnlyNavDirections(R.id.reviewToOverview)

        /** The customer update requests. */
        fun reviewToPrice(): NavDirections = ActionOnlyNavDirections(R.id.reviewToPrice)

        /** The new customers waiting for approval. */
        fun reviewToProductReturns(): NavDirections = ActionOnlyNavDirections(R.id.reviewToProductReturns)

        /** The customer release requests. */
        fun reviewToPelneRio(): NavDirections = ActionOnlyNavDirections(R.id.reviewToPelneRio)
    }
}
