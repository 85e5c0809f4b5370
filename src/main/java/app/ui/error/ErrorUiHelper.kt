/*
 * Turns a form's check result into readable text and opens the screen's error panel with it. Each
 * known submission failure maps to its own string resource, read through the root view's context
 * so the current locale's text is used. A new Holder wraps the panel on every call, and the retry
 * callback handed to it does nothing itself.
 */
package app.ui.error

import android.view.View
import app.binding.error.ErrorLayoutBinding
import app.ui.state.Holder
import com.jallatro.domain.base.ObriNexSubmissionIoResult
import com.mononsoft.jerp.R

/**
 * Shows a form's input-check result (a use case's ioError value) in the screen's error panel
 * [errorUi], over the form (the form stays; the panel's retry closes it). [root] is the screen the
 * panel belongs to.
 */
class ErrorUiHelper(private val errorUi: ErrorLayoutBinding, private val root: View) {

    fun execute(result: Any) {
        val context = root.context
        // Each branch compares the result with a fixed value. For example, InvalidBranchSelection
        // yields select_branch_message, while any value not listed, such as a plain string, is
        // shown through its toString.
        val message = when (result) {
            ObriNexSubmissionIoResult.InvalidAmount -> context.getString(R.string.deliv_amount_error)
            ObriNexSubmissionIoResult.InvalidDocumentNumber -> context.getString(R.string.deliv_document_no_error)
            ObriNexSubmissionIoResult.InvalidDocumentDate -> context.getString(R.string.select_document_date_message)
            ObriNexSubmissionIoResult.InvalidBankSelection -> context.getString(R.string.select_bank_message)
            ObriNexSubmissionIoResult.InvalidBranchSelection -> context.getString(R.string.select_branch_message)
            ObriNexSubmissionIoResult.InvalidAccountNo -> context.getString(R.string.deliv_account_no_error)
            ObriNexSubmissionIoResult.InvalidFile -> context.getString(R.string.deliv_file_error)
            else -> result.toString()
        }
        Holder.showError(Holder(errorUi, null), message) { _: Any? -> }
    }
}
