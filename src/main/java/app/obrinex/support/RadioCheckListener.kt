/*
 * Handles radio selections for six layouts, with the branch chosen by kind. Kinds 0 and 3 switch
 * bank fields on the payment forms of ObriNexFragment and ZenviVioFragment. Kind 1 and the
 * fallback move a pager to page 0, 1 or 2. Kinds 2 and 4 write the choice into the filter sheet's
 * CustomerFilterArguments. host is cast in each branch, so a fragment that does not match its kind
 * throws ClassCastException on the first change. A checkedId that matches no listed button leaves
 * everything unchanged.
 */
package app.obrinex.support

import android.view.View
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import app.binding.payment.CustomerPaymentBinding
import app.binding.radio.RadioFormBinding
import bindings.RadioFormBinding as TabPagerBinding
import app.binding5.RadioLayoutBinding
import app.binding6.RadioFilterBinding
import app.customer.list.FilterSheetFragment
import app.dailyreport.ui.DailyReportBinding
import com.jallatro.pelvomex.AchievementHostFragment
import com.jallatro.zenvivio.ZenviVioFragment
import com.jallatro.obrinex.ObriNexFragment
import com.jallatro.leavesummary.LeaveSummaryHostFragment

class RadioCheckListener(
    val host: Fragment,
    val kind: Int
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        val f = host
        when (kind) {
            0 -> {
                val fragment = f as ObriNexFragment
                val b = fragment.binding as DailyReportBinding
                // Every branch calls clearErrors before showBankFields and clearFields after it,
                // so each switch of option starts from an empty, error-free form. Only radioOne
                // hides the bank fields.
                if (checkedId == b.radioOne.id) {
                    fragment.clearErrors()
                    fragment.showBankFields(false)
                    fragment.clearFields()
                } else if (checkedId == b.radioTwo.id) {
                    fragment.clearErrors()
                    fragment.showBankFields(true)
                    fragment.clearFields()
                } else if (checkedId == b.radioThree.id) {
                    fragment.clearErrors()
                    fragment.showBankFields(true)
                    fragment.clearFields()
                } else if (checkedId == b.radioFour.id) {
                    fragment.clearErrors()
                    fragment.showBankFields(true)
                    // this option needs no account field
                    b.accountTil.visibility = View.GONE
                    fragment.clearFields()
                }
            }
            1 -> {
                val b = ((f as LeaveSummaryHostFragment).binding as RadioLayoutBinding)
                // Buttons map to pages out of name order: thirdRadio selects page 1 and
                // secondRadio selects page 2.
                if (checkedId == b.firstRadio.id) {
                    b.pager.currentItem = 0
                } else if (checkedId == b.thirdRadio.id) {
                    b.pager.currentItem = 1
                } else if (checkedId == b.secondRadio.id) {
                    b.pager.currentItem = 2
                }
            }
            2 -> {
                val b = (f as FilterSheetFragment).binding as RadioFilterBinding
                // f is already smart-cast to FilterSheetFragment by the cast on the line above.
                // The arguments object is changed in place, and nothing is applied here. Each
                // button sets exactly one field; for example, optionFour sets customerType and
                // leaves paymentMethod as it was.
                val c = f.currentFilterArgs as com.jallatro.entity.arguments.CustomerFilterArguments
                // optionOne and optionTwo set their field back to null, while the other buttons
                // set a fixed string.
                if (checkedId == b.optionOne.id) {
                    c.customerType = null
                } else if (checkedId == b.optionFour.id) {
                    c.customerType = "422"
                } else if (checkedId == b.optionSix.id) {
                    c.customerType = "424"
                } else if (checkedId == b.optionTwo.id) {
                    c.paymentMethod = null
                } else if (checkedId == b.optionFive.id) {
                    c.paymentMethod = "Y"
                } else if (checkedId == b.optionThree.id) {
                    c.paymentMethod = "N"
                }
            }
            3 -> {
                // Runs the same sequence as kind 0, but against ZenviVioFragment's
                // CustomerPaymentBinding.
                val fragment = f as ZenviVioFragment
                val b = fragment.binding as CustomerPaymentBinding
                if (checkedId == b.radioOne.id) {
                    fragment.clearErrors()
                    fragment.showBankFields(false)
                    fragment.clearFields()
                } else if (checkedId == b.radioTwo.id) {
                    fragment.clearErrors()
                    fragment.showBankFields(true)
                    fragment.clearFields()
                } else if (checkedId == b.radioThree.id) {
                    fragment.clearErrors()
                    fragment.showBankFields(true)
                    fragment.clearFields()
                } else if (checkedId == b.radioFour.id) {
                    fragment.clearErrors()
                    fragment.showBankFields(true)
                    // this option needs no account field
                    b.accountTil.visibility = View.GONE
                    fragment.clearFields()
                }
            }
            4 -> {
                // Works like kind 2 but on a layout with a third field, customerVerification. The
                // same button names map to different fields here. For example, optionFive sets
                // customerType in this branch, while in kind 2 it sets paymentMethod.
                val b = (f as FilterSheetFragment).binding as RadioFormBinding
                val c = f.currentFilterArgs as com.jallatro.entity.arguments.CustomerFilterArguments
                if (checkedId == b.optionOne.id) {
                    c.customerType = null
                } else if (checkedId == b.optionFive.id) {
                    c.customerType = "422"
                } else if (checkedId == b.optionSeven.id) {
                    c.customerType = "424"
                } else if (checkedId == b.optionTwo.id) {
                    c.paymentMethod = null
                } else if (checkedId == b.optionSix.id) {
                    c.paymentMethod = "Y"
                } else if (checkedId == b.optionFour.id) {
                    c.paymentMethod = "N"
                } else if (checkedId == b.optionThree.id) {
                    c.customerVerification = null
                } else if (checkedId == b.optionNine.id) {
                    c.customerVerification = "Y"
                } else if (checkedId == b.optionEight.id) {
                    c.customerVerification = "N"
                }
            }
            else -> {
                // This catches every kind above 4 or below 0. TabPagerBinding is the alias for
                // bindings.RadioFormBinding, which is a different class from the RadioFormBinding
                // used in kind 4. Pages run in reverse of the option numbers: optionThree selects
                // page 0 and optionOne selects page 2.
                val b = ((f as AchievementHostFragment).binding as TabPagerBinding)
                if (checkedId == b.optionThree.id) {
                    b.pager.currentItem = 0
                } else if (checkedId == b.optionTwo.id) {
                    b.pager.currentItem = 1
                } else if (checkedId == b.optionOne.id) {
                    b.pager.currentItem = 2
                }
            }
        }
    }
}
