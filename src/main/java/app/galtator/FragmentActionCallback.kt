/*
 * Runs one of four no-argument actions for a GaltaTorFragment, picked by kind: clear the search
 * box, open the privacy policy link, pop the back stack, or show the filter sheet.
 */
package app.galtator

import android.net.Uri
import app.cyvino.IntentLauncher
import app.ui.binding3.ListViewBinding
import app.ui.lifecycle.ViewUtils
import app.util2.AppUtils
import com.jallatro.galtator.GaltaTorFragment

class FragmentActionCallback(
    private val fragment: GaltaTorFragment,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                // Clearing sets the text to null and hides the keyboard, but sends no refresh
                // event itself.
                val fragment = fragment
                (fragment.binding!! as ListViewBinding).searchField.setText(null)
                ViewUtils.hideKeyboard((fragment.binding!! as ListViewBinding).searchField)
            }

            1 -> {
                val fragment = fragment
                val link = fragment.getString(R.string.privacy_policy_url)
                IntentLauncher.openUri(fragment, Uri.parse(link), null, false)
            }

            2 -> {
                AppUtils.navController(fragment).popBackStack()
            }

            else -> {
                val fragment = fragment
                // The sheet opens on the view model's current filterArguments and reports back
                // through FragmentFilterCallback kind 1, which stores the new filters and reloads.
                val dialog = GaltaTorFilterSheet(
                    fragment.viewModel.filterArguments,
                    FragmentFilterCallback(fragment, 1)
                )
                dialog.show(
                    fragment.childFragmentManager,
                    "GaltaTorFilterBottomSheet"
                )
            }
        }
    }
}
