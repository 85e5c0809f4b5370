/*
 * Maps a numeric action id to one behaviour of the return details screen, run when the instance is
 * invoked as a no-argument callback. Ids 0 to 5 open the submit confirmation, open the cancel or
 * verify note sheet, open the gallery or invoice web page, or go back. Any other id submits the
 * return order for the invoice id in the fragment arguments. The confirmation dialog feeds a new
 * instance with id 6 back in, and that id lands in the submit branch.
 */
package returndetails.ui

import android.net.Uri
import app.doctorprofile.FragmentWarmup
import app.invoice.EventDispatcher
import app.cyvino.IntentLauncher
import app.scheduling.FontUtils
import app.ui.lifecycle.DialogAndCursorUtils
import app.util2.AppUtils
import com.jallatro.domain.apiusecase.returns.SubmitReturnOrderApiUseCase
import com.jallatro.returndetails.ReturnDetailsFragment
import alriza.details.VisitFormFragment

class ReturnDetailsClickAction(
    private val fragment: ReturnDetailsFragment,
    private val actionId: Int
) : Function0<Any?> {

    // Asks for confirmation; the positive action (id 6) submits the return order
    private fun confirmSubmitOrder() {
        val activity = fragment.requireActivity()
        DialogAndCursorUtils.showConfirmationDialog(
            activity,
            fragment.getString(R.string.delete_title_msg), fragment.getString(R.string.delete_message),
            ReturnDetailsClickAction(fragment, 6), FragmentWarmup(21)
        )
    }

    private fun openCancelNoteDialog() {
        // Input action 1 reaches the cancel branch of ReturnDetailsInputAction, while 0 in the
        // next method reaches verify; both sheets share the NoteEntry tag.
        VisitFormFragment(EventDispatcher(ReturnDetailsInputAction(fragment, 1), 22), 0).show(
            fragment.childFragmentManager, "NoteEntry"
        )
    }

    private fun openVerifyNoteDialog() {
        VisitFormFragment(EventDispatcher(ReturnDetailsInputAction(fragment, 0), 22), 0).show(
            fragment.childFragmentManager, "NoteEntry"
        )
    }

    private fun openAttachmentGallery() {
        // When the view model has no details yet, the tap does nothing. Otherwise the details are
        // serialised with Gson, encoded by FontUtils.base64Encode and placed into the
        // gallery_page_url template before the page is opened.
        val details = fragment.getViewModel().returnDetails
        if (details != null) {
            val gson = fragment.gson
            val json = gson.toJson(details)
            val base64json = FontUtils.base64Encode(json)
            val url = fragment.getString(R.string.gallery_page_url, base64json)
            val uri: Uri = Uri.parse(url)
            IntentLauncher.openUri(
                fragment, uri, null, false
            )
        }
    }

    private fun openInvoicePage() {
        val invoiceDetailsInfo = fragment.getViewModel().returnDetails
        if (invoiceDetailsInfo != null) {
            val gson = fragment.gson
            val json = gson.toJson(invoiceDetailsInfo)
            val base64json = FontUtils.base64Encode(json)
            val invoiceUrl = fragment.getString(R.string.invoice_page_url, base64json)
            val uri: Uri = Uri.parse(invoiceUrl)
            IntentLauncher.openUri(
                fragment, uri, null, false
            )
        }

    }

    /**
     * Each branch yields Unit so the callback's result is uniform, even where the wrapped call,
     * such as popBackStack, returns a Boolean.
     */
    override fun invoke(): Any {
        return when (actionId) {
            0 -> confirmSubmitOrder()
            1 -> openCancelNoteDialog()
            2 -> openVerifyNoteDialog()
            3 -> openAttachmentGallery()
            4 -> openInvoicePage()
            5 -> {
                AppUtils.findNavController(fragment).popBackStack()
                Unit
            }

            else -> {
                fragment.getViewModel().onAction.invoke(
                    SubmitReturnAction(SubmitReturnOrderApiUseCase.Params((fragment.argsLazy.value as ReturnDetailsFragmentArgs).invId))
                )
                Unit
            }
        }
    }
}
