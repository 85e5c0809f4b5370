/*
 * Starts lifecycle-bound collection of the screen state flow for the doctor list fragment.
 */
package app.ui.doctor

import androidx.lifecycle.LifecycleOwner
import app.lifecycle.repeatOnLifecycleSafely
import com.jallatro.doctor.DoctorListFragment
import kotlinx.coroutines.flow.StateFlow

class DoctorLoadLambda(
    val viewLifecycleOwner: LifecycleOwner?,
    val flow: StateFlow<*>,
    val fragment: DoctorListFragment
) {

    suspend operator fun invoke () {
        // The !! throws when no view lifecycle owner is given, so invoke only after the view
        // exists.
        viewLifecycleOwner!!.repeatOnLifecycleSafely(
            DoctorCollectLambda(flow,fragment)::invoke
        )
    }
}
