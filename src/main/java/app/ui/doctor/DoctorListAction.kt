/*
 * Runs one of the doctor list screen's UI actions, chosen by actionId, when invoked.
 */
package app.ui.doctor

import android.net.Uri
import app.navigation.navController
import app.cyvino.openUri
import app.ui.lifecycle.hideKeyboard
import com.jallatro.doctor.DoctorListFragment
import ui.binding.list.FloatingListBinding

/**
 * Only call while the fragment's view exists: id 2 reads binding with !! and casts it to
 * FloatingListBinding.
 */
class DoctorListAction constructor(val fragment:  DoctorListFragment, val actionId: Int) : () -> Unit   {

    override fun invoke() {
        // Ids 0 and 1 both go up one screen, and every id other than 0, 1 or 2 falls to the else
        // branch.
        when (actionId) {
            0 -> {
                fragment.navController().navigateUp()
            }

            1 -> {
                fragment.navController().navigateUp()
            }
            // clear the search box and close the keyboard
            2 -> {
                (fragment.binding!! as FloatingListBinding).searchEt.setText(null)
                (fragment.binding!! as FloatingListBinding).searchEt.hideKeyboard()
            }
            // open the link kept in the string resources
            else -> fragment.openUri(Uri.parse(fragment.getString(R.string.create_doctor_deep_link)), null, false)

        }
    }
}
