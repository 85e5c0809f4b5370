/*
 * Consumes flow values for ObriNexFragment and applies each one to the fragment's views or
 * navigation. Each value is handled in emit on the collecting coroutine, usually through
 * ObriNexFragment.requireBinding. The binding therefore has to be available whenever a value
 * arrives. kind is fixed at construction, and arg is cast to that kind's type, so collecting a
 * flow of the wrong type throws ClassCastException.
 */
package app.obrinex.support

import android.view.View
import app.constants.AppConstants
import kotlinx.coroutines.flow.FlowCollector as Emitter
import app.ui.lifecycle.WorkerAwaitSupport
import app.util2.AppUtils
import com.jallatro.domain.base.ObriNexSubmissionIoResult
import com.jallatro.obrinex.ObriNexFragment

/**
 * Flow collectors for {@code ObriNexFragment}:
 * <ul>
 *   <li>kinds 0 and 1 — show {@code ObriNexSubmissionIoResult} validation errors</li>
 *   <li>kind 2 — handle {@code UiEvent} values</li>
 *   <li>any other kind — pass the error value to the fragment's error handler</li>
 * </ul>
 */
class StateCollector(
    val fragment: ObriNexFragment,
    val kind: Int
) : Emitter<Any?> {

    override suspend fun emit(arg: Any?) {
        val f = fragment
        when (kind) {
            0 -> {
                val rawStateKey = arg as ObriNexSubmissionIoResult
                // Account, amount and document-number errors make their error text visible and
                // move focus to the input. Bank, branch, date and file errors show a snackbar
                // instead. Nothing in this class hides an error text again.
                when (rawStateKey) {
                    ObriNexSubmissionIoResult.InvalidAccountNo -> {
                        ObriNexFragment.requireBinding(f).accountNoErrorTv.visibility = View.VISIBLE
                        ObriNexFragment.requireBinding(f).accountNoInput.requestFocus()
                    }
                    ObriNexSubmissionIoResult.InvalidAmount -> {
                        ObriNexFragment.requireBinding(f).amountErrorTv.visibility = View.VISIBLE
                        ObriNexFragment.requireBinding(f).amountInput.requestFocus()
                    }
                    ObriNexSubmissionIoResult.InvalidBankSelection -> {
                        f.showSnackbar(f.getString(R.string.select_bank_message))
                    }
                    ObriNexSubmissionIoResult.InvalidBranchSelection -> {
                        f.showSnackbar(f.getString(R.string.select_branch_message))
                    }
                    ObriNexSubmissionIoResult.InvalidDocumentDate -> {
                        f.showSnackbar(f.getString(R.string.select_document_date_message))
                    }
                    ObriNexSubmissionIoResult.InvalidDocumentNumber -> {
                        ObriNexFragment.requireBinding(f).documentNoErrorTv.visibility = View.VISIBLE
                        ObriNexFragment.requireBinding(f).documentNoInput.requestFocus()
                    }
                    ObriNexSubmissionIoResult.InvalidFile -> {
                        f.showSnackbar(f.getString(R.string.invalid_file_message))
                    }
                }
            }
            1 -> {
                // Kind 1 handles every result exactly as kind 0 does.
                val rawStateKey = arg as ObriNexSubmissionIoResult
                when (rawStateKey) {
                    ObriNexSubmissionIoResult.InvalidAccountNo -> {
                        ObriNexFragment.requireBinding(f).accountNoErrorTv.visibility = View.VISIBLE
                        ObriNexFragment.requireBinding(f).accountNoInput.requestFocus()
                    }
                    ObriNexSubmissionIoResult.InvalidAmount -> {
                        ObriNexFragment.requireBinding(f).amountErrorTv.visibility = View.VISIBLE
                        ObriNexFragment.requireBinding(f).amountInput.requestFocus()
                    }
                    ObriNexSubmissionIoResult.InvalidBankSelection -> {
                        f.showSnackbar(f.getString(R.string.select_bank_message))
                    }
                    ObriNexSubmissionIoResult.InvalidBranchSelection -> {
                        f.showSnackbar(f.getString(R.string.select_branch_message))
                    }
                    ObriNexSubmissionIoResult.InvalidDocumentDate -> {
                        f.showSnackbar(f.getString(R.string.select_document_date_message))
                    }
                    ObriNexSubmissionIoResult.InvalidDocumentNumber -> {
                        ObriNexFragment.requireBinding(f).documentNoErrorTv.visibility = View.VISIBLE
                        ObriNexFragment.requireBinding(f).documentNoInput.requestFocus()
                    }
                    ObriNexSubmissionIoResult.InvalidFile -> {
                        f.showSnackbar(f.getString(R.string.invalid_file_message))
                    }
                }
            }
            2 -> {
                val parcel = arg as UiEvent
                // This when has no else branch, so a UiEvent of any other subtype does nothing.
                when (parcel) {
                    is BankApiSuccess -> {
                        // setAdapter replaces the whole adapter with one built from the event's
                        // list, so entries from an earlier adapter are not kept.
                        ObriNexFragment.requireBinding(f).bankDropdown.setAdapter(
                            WorkerAwaitSupport.createAdapter(
                                f.requireContext(),
                                parcel.bankList
                            )
                        )
                    }
                    is BranchApiSuccess -> {
                        ObriNexFragment.requireBinding(f).branchDropdown.setAdapter(
                            WorkerAwaitSupport.createAdapter(
                                f.requireContext(),
                                parcel.branchList
                            )
                        )
                    }
                    CloseEvent -> {
                        // The global flag is set before navigateUp, so it is already true by the
                        // time navigation starts.
                        AppConstants.isInitialized = true
                        AppUtils.findNavController(f).navigateUp()
                    }
                    is ShowToast -> {
                        f.showSnackbar(parcel.message)
                    }
                }
            }
            else -> {
                // A null value makes emit throw. A non-null value passes its value field to
                // errorHandler.showContent.
                val rawStateKey = arg as AuthRepository?
                if (rawStateKey == null) {
                    throw NoWhenBranchMatchedException()
                } else {
                    f.errorHandler.showContent(rawStateKey.value)
                }
            }
        }
    }
}
