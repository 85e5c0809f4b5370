/*
 * Applies the amount and percent typed into the edit dialog to the matching territory in the
 * working list. It then refreshes the adapter and closes the dialog.
 */
package salestarget.ui

import androidx.appcompat.app.AlertDialog
import app.ui.lifecycle.doubleValue
import com.jallatro.entity.salestarget.TerritoryWiseSalesTarget
import dialogbinding.EditTargetDialogBinding

/**
 * Lambda to handle the logic when the "Update" button is clicked in the territory target dialog.
 */
class TerritoryTargetUpdateLambda(
    val fragment: AreaTargetFragment,
    val dialogBinding: EditTargetDialogBinding,
    val territory: TerritoryWiseSalesTarget,
    val dialog: AlertDialog,
) : () -> Unit {
    override operator fun invoke() {
        // The entered amount is compared with the territory in areaSalesTarget, not in the working
        // list. A null oldAmount, when no id matches, differs from any non-null entered amount.
        val oldTerritory = fragment.areaSalesTarget.territories.firstOrNull { it.id == territory.id }
        val oldAmount = oldTerritory?.targetAmount

        // Modified when the entered amount differs from the stored one
        val isModified = oldAmount != dialogBinding.amountEt.doubleValue()

        val newAmount = dialogBinding.amountEt.doubleValue()
        val newRatio = dialogBinding.percentAtv.doubleValue()

        val updatedTerritory = territory.copy(
            ratioPercent = newRatio,
            targetAmount = newAmount,
            isModified = isModified,
        )

        val adapter = fragment.territoryAdapter
        // Matching items are changed in place and the same objects are returned, so only the list
        // instance is new.
        val updatedList = fragment.territoriesSalesTarget.map { target ->
            if (target.id == updatedTerritory.id) {
                target.targetAmount = updatedTerritory.targetAmount
                target.ratioPercent = updatedTerritory.ratioPercent
                target.isModified = updatedTerritory.isModified
            }
            target
        }
        adapter.submitList(updatedList)

        // These calls ask for a redraw of every row from position 0 to itemCount, whatever
        // submitList detected.
        fragment.territoryAdapter.notifyItemChanged(0)
        fragment.territoryAdapter.notifyItemRangeChanged(0, fragment.territoryAdapter.itemCount)

        // The dialog closes only after the list has been updated.
        dialog.dismiss()
    }
}
