/*
 * Packs several unrelated screen actions into one no-argument callback. The three untyped
 * constructor values are cast to different types in each branch, so callers must pass them in the
 * order that branch expects, or invoke throws ClassCastException. Nothing is checked before the
 * casts run.
 */
package salestarget.ui

import androidx.appcompat.app.AlertDialog
import app.torvefen.DeleteDoctorAction
import app.fragment2.OrderStatusFragment
import app.invoice.events.InvoiceStatusSheet
import app.ui.lifecycle.DialogAndCursorUtils
import app.ui.lifecycle.DialogAndCursorUtils.Companion.showConfirmationDialog
import com.jallatro.dailycallplandetails.TorveFenDetailsFragment
import com.jallatro.domain.apiusecase.torvefen.DeleteDoctorApiUseCase
import com.jallatro.entity.salestarget.TerritoryWiseSalesTarget
import com.jallatro.invoicedetails.InvoiceDetailsFragment
import com.jallatro.revieworderdetails.ReviewOrderDetailsFragment

/**
 * Screen actions chosen by [variant]:
 * 0 asks to confirm a territory target change, 1 deletes a doctor from a daily call plan,
 * 2 shows the invoice status sheet, any other value shows the order status sheet.
 */
class DialogActionLambda(
    val first: Any,
    val second: Any,
    val third: Any,
    val variant: Int,
) : () -> Unit {

    override operator fun invoke() {
        when (variant) {
            0 -> {
                val dialog = first as AlertDialog
                val fragment = second as AreaTargetFragment
                val target = third as TerritoryWiseSalesTarget
                // The edit dialog is closed first, so the confirmation is not stacked on top of
                // it.
                dialog.dismiss()
                val activity = fragment.requireActivity()
                val title = fragment.getString(R.string.confirmation_title)
                val message = fragment.getString(R.string.remove_territory_target_confirmation)
                // The target is removed only from the confirm callback; the cancel callback does
                // nothing, so the target stays.
                showConfirmationDialog(
                    activity,
                    title,
                    message,
                    { fragment.removeTerritoryTarget(target) },
                    {},
                )
            }
            1 -> {
                val fragment = first as TorveFenDetailsFragment
                val id = second as String
                val doctorId = third as String
                // The delete request carries "delete" together with the call plan id and doctor
                // id, and goes through the fragment's view model.
                pelvomex.ActionDispatcher(fragment.viewModel, 12).invoke(
                    DeleteDoctorAction(DeleteDoctorApiUseCase.Params("delete", id, doctorId)),
                )
            }
            2 -> {
                // A read-only list is covariant, so it fits the sheet's list parameter
                @Suppress("UNCHECKED_CAST")
                val orderStatus = first as List<Nothing>
                val note = second as String
                val fragment = third as InvoiceDetailsFragment
                // Shown with the child fragment manager, so the sheet is tied to this fragment;
                // the tag names it there.
                InvoiceStatusSheet(orderStatus, note).show(fragment.childFragmentManager, "InvoiceStatus")
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val orderStatus = first as List<Nothing>
                val note = second as String
                val fragment = third as ReviewOrderDetailsFragment
                // This takes the same list and note shape as the invoice branch, but opens the
                // order status sheet from the review screen.
                OrderStatusFragment(orderStatus, note).show(fragment.childFragmentManager, "OrderStatus")
            }
        }
    }
}
