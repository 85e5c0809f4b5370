package salestarget.ui

import androidx.appcompat.app.AlertDialog

/**
 * A lambda class that dismisses the [AlertDialog] associated with it.
 *
 * @property dialog The dialog to be dismissed.
 */
class DialogDismissLambda(
    val dialog: AlertDialog,
    val variant: Int,
) : () -> Unit {

    /**
     * Dismisses the associated dialog; every variant does the same.
     */
    override operator fun invoke() {
        // Any variant value is accepted; none changes the outcome.
        when (variant) {
            0 -> dialog.dismiss()
            else -> dialog.dismiss()
        }
    }
}
