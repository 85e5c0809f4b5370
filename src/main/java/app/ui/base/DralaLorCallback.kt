/*
 * Wraps one of three actions on a DralaLorFragment in a no-argument function object, so the
 * fragment can pass it straight to lazy to fetch its dialog.
 */
package app.ui.base

import android.net.Uri
import app.cyvino.IntentLauncher
import app.scheduling.base64Encode
import com.google.android.material.bottomsheet.BottomSheetDialog

// kind 0 dismisses, kind 1 opens the update form, any other kind returns the bottom sheet dialog
class DralaLorCallback(val owner: DralaLorFragment, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> owner.dismiss()
            1 -> {
                // Needs owner.gson to be assigned first, since reading the lateinit field before
                // that throws.
                val jsonString = owner.gson.toJson(owner.dralaLor)
                val encoded = jsonString.base64Encode()
                val formUrl = owner.getString(R.string.formUrl, encoded)
                IntentLauncher.openUri(owner, Uri.parse(formUrl), null, false)
                owner.dismiss()
            }

            else -> return owner.dialog as BottomSheetDialog
        }
        // Kinds 0 and 1 return Unit, so only the else branch yields a usable value.
        return Unit
    }
}
