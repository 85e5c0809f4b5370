/*
 * Picks the post-permission step by the fragment's runtime type; only TorveFenFragment is handled,
 * and for any other fragment invoke does nothing.
 */
package app.permission

import androidx.fragment.app.Fragment
import app.util2.AppUtils
import com.jallatro.torvefen.TorveFenFragment
import torvefen.ui.TalbeVelActionHandler

/**
 * What a screen does once the permission it asked for (app.extensions.permission) is there; [kind]
 * and the fragment's type tell which. Kind 0 on the daily call plan (a long-pressed area): the date
 * to shift its market to is picked (today or later) and goes to TalbeVelActionHandler mode 0.
 */
class PermissionCallback(private val fragment: Fragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // requireActivity throws if the fragment is no longer attached when the callback runs.
        when (fragment) {
            is TorveFenFragment -> AppUtils.showDatePickerDialog(
                fragment.requireActivity(), true, false, TalbeVelActionHandler(fragment, 0), 0
            )
        }
    }
}
