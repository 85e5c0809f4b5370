/*
 * Backs the controls of the search filter bottom sheet, with the index choosing one behaviour: 0
 * closes the sheet, 1 and 2 open a date picker for the from or to date, 3 validates and submits,
 * and any other index returns the sheet's dialog. The date pickers get a DateFormatAction, so the
 * chosen date lands in the matching field. Index 3 checks, in order, that at least one of the
 * leave, holiday or meeting boxes is ticked, then the from date, the to date and the note,
 * stopping at the first gap. Only a complete form reaches onSubmitListener and dismisses the
 * sheet.
 */
package torvefen.ui

import app.R
import app.alriza.ZaltaRoBottomSheet
import app.alriza.onSubmitListener
import layouts.SearchFilterBinding
import app.ui.lifecycle.textOf
import app.util2.AppUtils
import com.google.android.material.bottomsheet.BottomSheetDialog

class DialogAction(
    private val fragment: ZaltaRoBottomSheet,
    private val index: Int
) : Function0<Any> {

    override fun invoke(): Any {
        return when (index) {

            0 -> {
                fragment.dismiss()
                Unit
            }

            1 -> {
                AppUtils.showDatePicker(
                    fragment.requireActivity(),
                    true,
                    false,
                    DateFormatAction(fragment, 0),
                    2
                )
                Unit
            }

            2 -> {
                AppUtils.showDatePicker(
                    fragment.requireActivity(),
                    true,
                    false,
                    DateFormatAction(fragment, 1),
                    2
                )
                Unit
            }

            3 -> {
                // Validates the form before handing its values to the submit listener
                with(fragment) {
                    val binding = binding as SearchFilterBinding
                    if (!binding.leaveCheck.isChecked && !binding.holidayCheck.isChecked && !binding.meetingCheck.isChecked) {
                        showToast(getString(R.string.select_any_one))
                        // Returning here leaves invoke entirely, so when no box is ticked no date
                        // or note check runs and only this toast shows.
                        return Unit
                    }
                    if (binding.fromDateAtv.textOf().isEmpty()) {
                        showToast(getString(R.string.enter_from_date))
                    } else if (binding.toDateAtv.textOf().isEmpty()) {
                        showToast(getString(R.string.enter_to_date))
                    } else if (binding.noteEt.textOf().isEmpty()) {
                        // A missing note is shown as an error on its input layout, and focus moves
                        // to it, instead of a toast.
                        binding.noteLayout.error = getString(R.string.note_validation)
                        binding.noteEt.requestFocus()
                    } else {
                        val fromDate = binding.fromDateAtv.textOf()
                        val toDate = binding.toDateAtv.textOf()
                        // The flags passed on come from leaveFlag, holidayFlag and meetingFlag,
                        // not from the checkbox states checked above.
                        val leaveFlag = leaveFlag
                        val holidayFlag = holidayFlag
                        val meetingFlag = meetingFlag
                        val note = binding.noteEt.textOf()
                        onSubmitListener(fromDate, toDate, leaveFlag, holidayFlag, meetingFlag, note)
                        dismiss()
                    }
                }
                Unit
            }

            else -> {
                // The cast to BottomSheetDialog throws if the dialog is null or of another type.
                fragment.dialog as BottomSheetDialog
            }
        }
    }
}
