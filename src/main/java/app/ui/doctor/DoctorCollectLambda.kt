/*
 * Feeds a state flow into a StateCollector for the fragment.
 */
package app.ui.doctor

import app.orderhistory.StateCollector
import com.jallatro.doctor.DoctorListFragment
import kotlinx.coroutines.flow.StateFlow

class DoctorCollectLambda (
    val flow:  StateFlow<*>
,  val fragment: DoctorListFragment
) {

    /**
     * The return type is Nothing because collecting a StateFlow never completes; only cancellation
     * ends it.
     */
    suspend operator fun invoke(): Nothing
    = flow.collect(StateCollector(fragment, 10))
}
