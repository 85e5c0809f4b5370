package createdoctor.coroutines

import app.constants.AppConstants
import app.updatedoctor.ui.ActionDispatcher
import app.util2.AppUtils
import com.jallatro.createdoctor.CreateDoctorFragment

/**
 * Builds click handlers bound to one fragment. Each call returns a new lambda.
 */
object CreateDoctorFragmentAction {

    // --- UI EVENTS

    fun clickListener(fragment: CreateDoctorFragment): () -> Unit {
        return {
            AppUtils.findNavController(fragment).o()
        }
    }

    fun imagePicker(fragment: CreateDoctorFragment): () -> Unit {
        return {
            n1.a_2(fragment).apply {
                b = AppConstants.imageMimeTypes
                d()
                a()

                // Both size limits are fixed at 1080 here, so callers cannot change them.
                f = 1080
                g = 1080
                // The result comes back through ActionDispatcher kind 2 on this same fragment.
                c(ActionDispatcher(fragment, 2))
            }
        }
    }

}
