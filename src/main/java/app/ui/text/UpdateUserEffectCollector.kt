/*
 * Turns values collected from flows into feedback on UpdateUserFragment, and bindingId picks how
 * each value is read. With 0, values are UpdateUserEffect instances: a plain toast, a success
 * toast followed by navigating back, or a loading flag passed to the error handler. With any other
 * value, they are UpdateUserIoResult validation failures. Each failure becomes a field error with
 * focus or a toast.
 */
package app.ui.text

import app.constants.AppConstants
import kotlinx.coroutines.flow.FlowCollector as Emitter
import app.util2.AppUtils
import app.ui.bindings2.DateBindingView
import com.jallatro.domain.base.UpdateUserIoResult
import com.tasnimulhasan.updateuser.UpdateUserFragment
import kotlin.NoWhenBranchMatchedException

class UpdateUserEffectCollector(private val target: UpdateUserFragment, private val bindingId: Int) : Emitter<Any?> {
    override suspend fun emit(value: Any?) {
        when (bindingId) {
            0 -> {
                // A value that is not an UpdateUserEffect throws ClassCastException, and an effect
                // type with no branch reaches the throwing else.
                when (val it = value as UpdateUserEffect) {
                    is ShowToast -> {
                        val fragment = target
                        fragment.showToast(it.message)
                    }
                    is ShowMessageAndNavigateBack -> {
                        val fragment = target
                        // The shared flag is set to true before navigateUp, so it is already true
                        // by the time the navigation happens.
                        AppConstants.isInitialized = true
                        val string = fragment.getString(R.string.profile_updated_message)
                        fragment.showToast(string)
                        AppUtils.findNavController(fragment).navigateUp()
                    }
                    is LoadingState -> {
                        val fragment = target
                        fragment.errorHandler.showError(it.loading)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> {
                val fragment = target
                val it = value as UpdateUserIoResult
                val binding = fragment.binding as DateBindingView
                // Text-field failures set the layout's error and move focus to that field, while
                // date of birth and gender have no text field and only show a toast.
                if (it == UpdateUserIoResult.InvalidFullName) {
                    binding.formViews.fullNameLayout.error = fragment.getString(R.string.invalid_full_name_message)
                    binding.formViews.userFullNameEt.requestFocus()
                } else if (it == UpdateUserIoResult.InvalidContactNumber) {
                    binding.formViews.contactNumberLayout.error = fragment.getString(R.string.invalid_contact_number_message)
                    binding.formViews.contactNumberEt.requestFocus()
                } else if (it == UpdateUserIoResult.InvalidUserAddress) {
                    binding.formViews.addressLayout.error = fragment.getString(R.string.invalid_address_message)
                    binding.formViews.userAddressEt.requestFocus()
                } else if (it == UpdateUserIoResult.InvalidDOB) {
                    val string = fragment.getString(R.string.select_date_of_birth_message)
                    fragment.showToast(string)
                } else if (it == UpdateUserIoResult.InvalidGender) {
                    val string = fragment.getString(R.string.select_gender_message)
                    fragment.showToast(string)
                } else {
                    // Any UpdateUserIoResult outside these five values throws, so a new result
                    // value needs its own branch here.
                    throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
