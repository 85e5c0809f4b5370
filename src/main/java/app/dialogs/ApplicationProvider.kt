/*
 * Builds a dialog whose whole content is a given view and shows it before returning, so callers
 * receive a dialog that is already on screen.
 */
package app.dialogs

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.appcompat.app.AlertDialog

/** Dialogs built from the app's own card layouts. */
object ApplicationProvider {
    /** Shows [view] as the whole content of a dialog (transparent window); returns the dialog. */
    @JvmStatic
    fun createDialogWrapper(context: Context, view: View): AlertDialog {
        val dialog = AlertDialog.Builder(context).setView(view).create()
        // A transparent window background lets the card's own shape and corners show; the window
        // exists after create().
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Shown before returning, so the caller only keeps the dialog, for example to dismiss it
        // later.
        dialog.show()
        return dialog
    }
}
