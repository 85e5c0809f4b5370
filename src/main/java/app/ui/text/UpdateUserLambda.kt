/*
 * Wraps three UpdateUserFragment actions as a no-argument function, chosen by bindingId. With 0,
 * it reads the form widgets and the stored user name, builds UpdateUserApiUseCase.Params, and
 * sends an UpdateUser action to the view model's event handler. With 1, it navigates up. With any
 * other value, it parses the userProfile string into UserInfo with Gson.
 */
package app.ui.text

import com.jallatro.domain.apiusecase.credential.UpdateUserApiUseCase
import com.jallatro.entity.credential.UserInfo
import com.tasnimulhasan.updateuser.UpdateUserFragment
import com.tasnimulhasan.updateuser.UpdateUserViewModel
import app.constants.AppConstants
import app.scheduling.FontUtils
import app.ui.bindings2.DateBindingView
import app.ui.lifecycle.ViewUtils
import app.util2.AppUtils

class UpdateUserLambda(private val target: UpdateUserFragment, private val bindingId: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (bindingId) {
            0 -> {
                val fragment = target
                val eventHandler = (fragment.viewModelDelegate.value as UpdateUserViewModel).eventHandler
                val binding = fragment.binding as DateBindingView
                val userName = fragment.sharedPrefHelper.getPref("userName")
                val userFullName = ViewUtils.textOf(binding.formViews.userFullNameEt)
                // The birth date comes from the date view's tag, not its displayed text, so
                // whatever sets that tag decides the value that is sent.
                val key = binding.dateTv.tag.toString()
                // The shown gender label is matched against genderOptions to find its code; when
                // no option matches, for example when the field is empty, code 0 is used and sent
                // as "0".
                val value = AppConstants.genderOptions.firstOrNull { it.gender == ViewUtils.textOf(binding.genderAtv) }?.code ?: 0
                val value2 = value.toString()
                val contactNumber = ViewUtils.textOf(binding.formViews.contactNumberEt)
                val emailAddress = ViewUtils.textOf(binding.formViews.emailAddressEt)
                val nidNumber = ViewUtils.textOf(binding.nidEt)
                val userAddress = ViewUtils.textOf(binding.formViews.userAddressEt)
                // The argument order must match the Params constructor, with the date view's tag
                // in third place.
                val params = UpdateUserApiUseCase.Params(userName, userFullName, key, value2, contactNumber, emailAddress, nidNumber, userAddress)
                eventHandler.invoke(UpdateUser(params))
                return Unit
            }
            1 -> {
                val fragment = target
                AppUtils.findNavController(fragment).navigateUp()
                return Unit
            }
            else -> {
                val fragment = target
                // The profile string comes from activityViewModelDelegate's value cast to
                // UpdateUserFragmentArgs, and it is base64-decoded before parsing; a value of
                // another type throws ClassCastException.
                return fragment.gson.fromJson(FontUtils.base64Decode((fragment.activityViewModelDelegate.value as UpdateUserFragmentArgs).userProfile), UserInfo::class.java)
            }
        }
    }
}
