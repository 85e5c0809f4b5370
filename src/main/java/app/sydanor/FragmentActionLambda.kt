/*
 * Packs many small UI actions into one no-argument function object: kind picks the branch, and
 * target is cast to the type that branch expects. A kind paired with a target of another type
 * throws ClassCastException only when invoke runs, not at construction. Thirteen branches pop the
 * fragment's navigation back stack. Two clear a search field and hide the keyboard, one resets a
 * count input, and one returns the fragment's dialog. Any other kind opens a personal-information
 * edit deep link. Every branch except the dialog one returns Unit.
 */
package app.sydanor

import android.app.Dialog
import android.net.Uri
import app.cyvino.IntentLauncher
import app.scheduling.FontUtils
import app.util2.AppUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jallatro.designsystem.CustomET

/**
 * kind is never range-checked, so any value outside 0..16, negative ones included, reaches the
 * else branch rather than failing.
 */
class FragmentActionLambda(val target: Any, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val fragment = target as com.jallatro.sydanor.SydaNorFragment
                // popBackStack goes back one destination; its Boolean result is dropped and Unit
                // is returned instead.
                AppUtils.findNavController(fragment).popBackStack()
                return Unit
            }
            1 -> {
                val fragment = target as com.jallatro.forgotpassword.ForgotPasswordFragment
                AppUtils.findNavController(fragment).popBackStack()
                return Unit
            }
            2 -> {
                val fragment = target as com.jallatro.leavesummary.LeaveSummaryHostFragment
                AppUtils.findNavController(fragment).popBackStack()
                return Unit
            }
            3 -> {
                val fragment = target as com.jallatro.veldetor.VeldeTorFragment
                AppUtils.findNavController(fragment).popBackStack()
                return Unit
            }
            4 -> {
                val fragment = target as com.jallatro.creditlimitrequest.CreditLimitRequestFragment
                AppUtils.findNavController(fragment).popBackStack()
                return Unit
            }
            5 -> {
                val binding = target as advisor.AdvisorBinding
                // The field is emptied before the keyboard is hidden, with the same CustomET
                // passed on to hideKeyboard.
                binding.searchEt.setText(null)
                val searchEt: CustomET = binding.searchEt
                app.ui.lifecycle.ViewUtils.hideKeyboard(searchEt)
                return Unit
            }
            6 -> {
                val binding = target as list.ui.CartItemBinding
                // Same steps as kind 5, but on a different binding type.
                binding.searchEt.setText(null)
                val searchEt: CustomET = binding.searchEt
                app.ui.lifecycle.ViewUtils.hideKeyboard(searchEt)
                return Unit
            }
            7 -> {
                val fragment = target as com.jallatro.userlocation.UserLocationFragment
                AppUtils.findNavController(fragment).popBackStack()
                return Unit
            }
            8 -> {
                val fragment = target as com.jallatro.notification.NotificationListFragment
                AppUtils.findNavController(fragment).popBackStack()
                return Unit
            }
            9 -> {
                val fragment = target as com.jallatro.torvinix.ReviewProductReturnsFragment
                AppUtils.findNavController(fragment).popBackStack()
                return Unit
            }
            10 -> {
                val fragment = target as com.jallatro.galterio.GalteRioFragment
                AppUtils.findNavController(fragment).popBackStack()
                return Unit
            }
            11 -> {
                val fragment = target as com.jallatro.rxadvisordetails.FenvaVanDetailsFragment
                AppUtils.findNavController(fragment).popBackStack()
                return Unit
            }
            12 -> {
                val fragment = target as com.jallatro.cyrebex.CyreBexFragment
                AppUtils.findNavController(fragment).popBackStack()
                return Unit
            }
            13 -> {
                val fragment = target as com.jallatro.customerupdaterequest.CustomerUpdateRequestFragment
                AppUtils.findNavController(fragment).popBackStack()
                return Unit
            }
            14 -> {
                val fragment = target as com.jallatro.pelvomex.AchievementHostFragment
                AppUtils.findNavController(fragment).popBackStack()
                return Unit
            }
            15 -> {
                val binding = target as product.ProductDialogBinding
                // Resets the count to the text "0" rather than emptying the field.
                binding.countInput.setText("0")
                return Unit
            }
            16 -> {
                val fragment = target as pelvomex.ui.ProductSummaryDetailsFragment
                val dialog: Dialog? = fragment.dialog
                // fragment.dialog is nullable, and this cast to a non-null BottomSheetDialog
                // throws if the dialog is null or of another type. Otherwise the dialog itself is
                // the result.
                return dialog as BottomSheetDialog
            }
            else -> {
                // Reached by every kind other than 0..16.
                val fragment = target as com.jallatro.personalinformation.PersonalInformationFragment
                // Serializes the view model's personalInfo to a JSON string using the fragment's
                // own Gson instance.
                val json: String = fragment.gson.toJson(fragment.viewModel.personalInfo)
                // The encoded JSON fills the format argument of the deep-link string resource, and
                // the formatted text is then parsed into a Uri.
                val uri: Uri = Uri.parse(
                    fragment.getString(
                        R.string.personal_information_edit_deep_link,
                        FontUtils.encode(json),
                    )
                )
                IntentLauncher.openUri(fragment, uri, null, false)
                return Unit
            }
        }
    }
}
