/*
 * Runs one of several invoice screen actions as a no-argument function, with the action chosen by
 * the branch number given at construction. Several branches turn the view model's details into
 * JSON, Base64-encode it and open a deep link built from a string resource. Other branches show a
 * cancel bottom sheet, go back, or send a full-due delivery request to the view model's
 * dispatcher. Branch 1 either asks for confirmation, whose confirm action is a new instance with
 * branch 5, or opens the full-due link directly. Every branch returns Unit.
 */
package app.invoice.events

import android.net.Uri
import app.doctorprofile.FragmentWarmup
import app.invoice.EventDispatcher
import app.listeners.MultiActionCallback
import androidx.navigation.fragment.NavHostFragment as NavigationUtils
import app.cyvino.IntentLauncher
import app.scheduling.FontUtils
import app.ui.lifecycle.DialogAndCursorUtils
import com.jallatro.domain.apiusecase.invoice.DeliveryInvoiceWithFullDueApiUseCase
import com.jallatro.invoicedetails.InvoiceDetailsFragment
import com.jallatro.invoicedetails.R
import alriza.details.VisitFormFragment
import com.jallatro.invoicedetails.databinding.InvoiceDetailsBinding

class InvoiceDetailsActions(
    val fragment: InvoiceDetailsFragment,
    val branch: Int
) : () -> Any {

    override fun invoke(): Any {
        when (branch) {

            0 -> {
                invoke0()
                return Unit
            }

            1 -> {
                val binding = fragment.binding as InvoiceDetailsBinding
                // When the agreement box is checked, the user must confirm first; confirming runs
                // branch 5, which dispatches the delivery request instead of opening a link.
                if (binding.agreeCheckBox.isChecked) {
                    val activity = fragment.requireActivity()
                    val title = fragment.getString(R.string.warning)
                    val message = fragment.getString(R.string.full_due_confirmation_msg)
                    DialogAndCursorUtils.showConfirmationDialog(
                        activity, title, message,
                        InvoiceDetailsActions(fragment, 5),
                        FragmentWarmup(18)
                    )
                } else {
                    // Unchecked path: opens the full-due link at once, and does nothing while
                    // details are still null.
                    val details = fragment.viewModel.details
                    if (details != null) {
                        val json = fragment.gson.toJson(details)
                        val b64 = FontUtils.base64Encode(json)
                        val url = fragment.getString(R.string.ws_full_due_invoice, b64)
                        IntentLauncher.openUri(fragment, Uri.parse(url), null, false)
                    }
                }
                return Unit
            }

            2 -> {
                val details = fragment.viewModel.details
                // Same encode-and-open steps as branch 1's unchecked path, using the
                // delivered-invoice link resource instead.
                if (details != null) {
                    val json = fragment.gson.toJson(details)
                    val b64 = FontUtils.base64Encode(json)
                    val url = fragment.getString(R.string.ws_delivered_invoice, b64)
                    IntentLauncher.openUri(fragment, Uri.parse(url), null, false)
                }
                return Unit
            }

            3 -> invoke3()
            4 -> invoke4()
            else -> invoke5()
        }
        return Unit
    }

    private fun invoke0() {
        val details = fragment.viewModel.details
        // Does nothing until details have loaded.
        if (details != null) {
            val callback = MultiActionCallback(2, fragment, details)
            val dispatcher = EventDispatcher(callback, 5)
            val sheet = VisitFormFragment(dispatcher)
            // The tag identifies this sheet in the child fragment manager.
            sheet.show(fragment.childFragmentManager, "InvoiceCancelWarningBottomSheet")
        }
    }

    private fun invoke3() {
        val details = fragment.viewModel.details
        if (details != null) {
            val json = fragment.gson.toJson(details)
            val b64 = FontUtils.base64Encode(json)
            val url = fragment.getString(R.string.invoice_collection_details_deep_link, b64)
            IntentLauncher.openUri(fragment, Uri.parse(url), null, false)
        }
    }

    private fun invoke4() {
        // Goes back one destination in the navigation graph that owns this fragment.
        NavigationUtils.findNavController(fragment).navigateUp()
    }

    /**
     * Branch 5 and any higher number end up here, which is the confirm action set up in branch 1.
     */
    private fun invoke5() {
        val dispatcher = fragment.viewModel.dispatcher
        val details = fragment.viewModel.details
        // With no details, the id becomes empty and Gson writes the missing product list as the
        // JSON text null, but the request is still dispatched.
        val invoiceId = details?.invoiceDetails?.invoiceId ?: ""
        val json = fragment.gson.toJson(
            fragment.viewModel.details?.invoiceDetails?.invoiceProducts
        )
        val params = DeliveryInvoiceWithFullDueApiUseCase.Params(invoiceId, json)
        dispatcher.invoke(DeliveryInvoiceWithFullDueAction(params))
    }
}
