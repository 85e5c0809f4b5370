/*
 * Performs one of three screen actions chosen by actionId when invoked. 0 clears the search field
 * and shows the keyboard, 1 opens the telephone_number string as a URI, and any other id navigates
 * up.
 */
package returnhistory

import android.net.Uri
import app.list.ListScreenBinding
import app.cyvino.IntentLauncher
import app.ui.lifecycle.ViewUtils
import app.util2.AppUtils
import com.jallatro.returnhistory.R
import com.jallatro.returnhistory.ReturnHistoryFragment

class ReturnHistoryClickAction(
    private val fragment: ReturnHistoryFragment,
    private val actionId: Int
) : () -> Unit {

    override fun invoke() {
        when (actionId) {
            0 -> {
                (fragment.binding as ListScreenBinding).searchEt.setText(null)
                ViewUtils.showKeyboard((fragment.binding as ListScreenBinding).searchEt)
            }

            1 -> {
                val uri = fragment.getString(R.string.telephone_number)
                IntentLauncher.openUri(fragment, Uri.parse(uri), null, false)
            }

            else -> {
                AppUtils.findNavController(fragment).navigateUp()
            }
        }
    }
}
