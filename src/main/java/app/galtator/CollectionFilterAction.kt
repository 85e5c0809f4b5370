/*
 * Turns the filter sheet's controls into actions through one class chosen by kind. Depending on
 * kind, it returns the sheet's dialog, copies the form into the owner's selectedFilter and applies
 * it, closes via g(), opens a date picker, or resets to a default filter. Both applying paths hand
 * the filter to owner.onFilterApply and only afterwards call owner.g().
 */
package app.galtator

import app.ui.binding3.FormViewBinding
import app.ui.lifecycle.ViewUtils
import app.util2.openDatePicker
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jallatro.entity.arguments.GaltaTorFilterArguments
import com.jallatro.entity.enums.PaymentMethods
import com.jallatro.entity.enums.PaymentStatus

// Runs one of the filter sheet's actions, selected by kind.
class CollectionFilterAction(
    private val owner: GaltaTorFilterSheet,
    private val kind: Int
) : () -> Any {

    /**
     * The return type is Any because the branches yield unrelated values: the dialog, whatever g()
     * returns, or the date picker call's result.
     */
    operator override fun invoke(): Any =
        when (kind) {
            0 -> owner.dialog as BottomSheetDialog
            // This branch edits the owner's existing selectedFilter in place rather than building
            // a new one.
            1 -> {
                val binding = owner.binding as FormViewBinding
                val filter = owner.selectedFilter
                binding
                    .apply {
                        // The options are tested in this order, so if several are checked the
                        // earliest one listed wins, and if none is checked the mode becomes null.
                        filter.collectionMode =
                            when {
                                optionTwo.isChecked -> PaymentMethods.CASH
                                optionFour.isChecked -> PaymentMethods.CHEQUE
                                optionFive.isChecked -> PaymentMethods.EFTN
                                optionThree.isChecked -> PaymentMethods.CHALLAN
                                else -> null
                            }
                        // An empty field becomes null, so a blank date or amount field sets no
                        // bound.
                        filter.fromDate =
                            ViewUtils.textOf(
                                dropdownFirst
                            ).takeIf { it.isNotEmpty() }
                        filter.toDate =
                            ViewUtils.textOf(
                                dropdownSecond
                            ).takeIf { it.isNotEmpty() }
                        // The minimum is read from inputSecond and the maximum from inputFirst.
                        filter.minAmt =
                            ViewUtils.textOf(
                                inputSecond
                            )
                                .takeIf { it.isNotEmpty() }
                        filter.maxAmt =
                            ViewUtils.textOf(
                                inputFirst
                            )
                                .takeIf { it.isNotEmpty() }
                        // Applying from the form always clears any search key.
                        filter.searchKey = null
                        filter.paymentStatus =
                            when {
                                optionOne.isChecked -> PaymentStatus.ALL
                                optionSeven.isChecked -> PaymentStatus.VERIFIED
                                optionSix.isChecked -> PaymentStatus.UNVERIFIED
                                else -> null
                            }
                        owner.onFilterApply(filter)

                    }.run {
                        owner.g()
                    }
            }

            2 -> owner
                .run {
                    g()
                }

            // Kind 3 gives DateTextSetter 1 and kind 4 gives it 0, and both pickers still allow
            // past dates.
            3 -> owner.requireActivity()
                .openDatePicker(
                    disablePast = false,
                    callback = DateTextSetter(owner, 1)
                )

            4 -> owner.requireActivity()
                .openDatePicker(
                    disablePast = false,
                    callback = DateTextSetter(owner, 0)
                )

            else ->
                GaltaTorFilterArguments()
                    .also { filter: GaltaTorFilterArguments ->
                        owner.selectedFilter = filter
                        // Any kind outside 0 to 4, negatives included, replaces selectedFilter
                        // with a fresh default filter, so the reset filter is the one applied.
                        owner.onFilterApply(filter)

                    }.run {
                        owner.g()
                    }
        }
}
