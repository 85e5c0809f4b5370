/*
 * Runs one of two actions picked by the constructor's i and returns Any?, so callers must cast the
 * result.
 */
package app.fragment.personalinfo

import com.jallatro.entity.hrm.PersonalInformationApiEntity
import com.jallatro.personalinformationedit.PersonalInformationEditFragment
import app.util2.AppUtils

// Action 0 navigates back; any other action parses the personal information passed in the arguments.
class PersonalInformationEditAction(val _this: PersonalInformationEditFragment, val i: Int) : Function0<Any?> {

    override fun invoke(): Any? =
        when (i) {
            0 -> {
                AppUtils.findNavController(_this).navigateUp()
                // Returns Unit explicitly so that both branches of the when produce a value.
                Unit
            }
            else -> with(_this) {
                // The view model's personalInfo string is base64-decoded first, then parsed by
                // gson into a PersonalInformationApiEntity.
                gson.fromJson(
                    AppUtils.base64Decode(
                        viewModelDelegate.value.personalInfo
                    ), PersonalInformationApiEntity::class.java
                )
            }
        }
}
