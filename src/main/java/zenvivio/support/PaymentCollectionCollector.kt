/*
 * Routes values from the payment screen's flows to the fragment's views, choosing the handling by
 * the index fixed at construction. Index 0 expects submission validation results. Each one either
 * shows a field's error text and focuses that field, or shows a snackbar naming what to select or
 * fix. Index 1 expects screen events: bank and branch lists become dropdown adapters, a credit
 * request sets a shared flag and pops back, and messages become snackbars. Any other index expects
 * a loading state and forwards its loading flag to the error handler. A value of the wrong type
 * fails its cast.
 */
package zenvivio.support

import android.view.View
import androidx.navigation.fragment.findNavController
import app.constants.AppConstants
import app.ui.lifecycle.WorkerAwaitSupport.Companion.createAdapter
import kotlinx.coroutines.flow.FlowCollector as Emitter
import com.jallatro.zenvivio.ZenviVioFragment
import com.jallatro.domain.base.ObriNexSubmissionIoResult as ZenviVioSubmissionIoResult

internal class PaymentCollectionCollector(
    private val fragment: ZenviVioFragment,
    private val caseIndex: Int,
) : Emitter<Any?> {
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            // A value that is not a submission result throws a ClassCastException here.
            0 -> when (value as ZenviVioSubmissionIoResult) {
                ZenviVioSubmissionIoResult.InvalidAccountNo -> fragment.binding.run {
                    accountNoErrorTv.visibility = View.VISIBLE
                    accountNoEt.requestFocus()
                }

                ZenviVioSubmissionIoResult.InvalidAmount -> fragment.binding.run {
                    amountErrorTv.visibility = View.VISIBLE
                    receivedAmountEt.requestFocus()
                }

                // Missing selections have no inline error view, so they are reported as snackbars.
                ZenviVioSubmissionIoResult.InvalidBankSelection -> fragment.showSnackbar(
                    message = fragment.getString(R.string.select_bank_message),
                )

                ZenviVioSubmissionIoResult.InvalidBranchSelection -> fragment.showSnackbar(
                    message = fragment.getString(R.string.select_branch_message),
                )

                ZenviVioSubmissionIoResult.InvalidDocumentDate -> fragment.showSnackbar(
                    message = fragment.getString(R.string.select_document_date_message),
                )

                ZenviVioSubmissionIoResult.InvalidDocumentNumber -> fragment.binding.run {
                    documentNoErrorTv.visibility = View.VISIBLE
                    documentNoEt.requestFocus()
                }

                ZenviVioSubmissionIoResult.InvalidFile -> fragment.showSnackbar(
                    message = fragment.getString(R.string.invalid_file_message),
                )
            }

            1 -> when (val v = value as PaymentCollectionEvent) {
                is BankListResult -> fragment.binding.dropdownFirst.setAdapter(
                    createAdapter(fragment.requireContext(), v.bankList),
                )

                is BranchApiSuccess -> fragment.binding.dropdownSecond.setAdapter(
                    createAdapter(fragment.requireContext(), v.branchList),
                )

                // The shared flag is set first, and only then does the screen pop back.
                CreditRequestState -> {
                    AppConstants.isInitialized = true
                    fragment.findNavController().navigateUp()
                }

                is ShowToast -> fragment.showSnackbar(
                    v.message,
                )
            }

            else -> {
                // A null state is turned into a NoWhenBranchMatchedException instead of being
                // skipped.
                val state = value as LoadingState?
                    ?: throw NoWhenBranchMatchedException()
                fragment.errorHandler.showContent(
                    state.isLoading,
                )
            }
        }
    }
}
