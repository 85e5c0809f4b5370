/*
 * Shows a caller's layout as a frameless dialog and returns it so the caller's own buttons can
 * dismiss it.
 */
package dialogs

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.appcompat.app.AlertDialog

/** Dialogs built from the app's own card layouts. */
object ApplicationProvider {
    /**
     * Shows [view] as the whole content of a dialog on [activity]; the window is transparent so
     * only the card shows. Returns the dialog, for its buttons to dismiss it.
     */
    @JvmStatic
    fun showDialog(activity: Activity, view: View): AlertDialog {
        val dialog = AlertDialog.Builder(activity).setView(view).create()
        // Without a transparent window background, the dialog's default frame would be drawn
        // around the card.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        return dialog
    }
}
