package fragmentutils

import android.view.View
import app.ui.lifecycle.ViewUtils

/** Click helpers under the name the call plan screens use. */
object ViewClicks {
    /** ViewUtils.setSafeOnClickListener: a click within a second of the last one is ignored. */
    fun setSafeClick(view: View, action: () -> Unit) = ViewUtils.setSafeOnClickListener(view, action)
}
