/*
 * Handles two clicks on the doctor profile edit form, chosen by branch. The request path reads the
 * text fields, the tags of the dropdown fields and the view model's selected image. It converts
 * the shown birth date to the server format and dispatches an update request to the view model.
 * The picker path writes its date into that same birth date field in display form, so both paths
 * must keep matching date patterns.
 */
package app.updatedoctor.ui

import app.constants.AppConstants
import app.profile.ProfileEditBinding
import app.util2.AppUtils
import app.ui.lifecycle.textOf
import app.util.getFormattedDate
import com.jallatro.domain.apiusecase.doctor.UpdateDoctorApiUseCase
import com.jallatro.updatedoctor.UpdateDoctorFragment
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

// Branch 0 sends the update request built from the form, any other branch opens the date-of-birth picker.
internal class UpdateDoctorClickLambda(
    private val fragment: UpdateDoctorFragment,
    private val binding: ProfileEditBinding,
    private val branch: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (branch) {
            0 -> {
                val viewModel = fragment.viewModel
                val doctorProfile = fragment.doctorProfile
                // The gender shown in the field is matched against genderOptions and its short
                // form is sent; no match sends an empty string.
                val doctorGender: String =
                    (AppConstants.genderOptions.find {
                        it.gender == binding.genderAtv.textOf()
                    }?.shortForm ?: "").toString()

                // A shown date such as 05 Mar 1990 becomes 1990-03-05; an empty or unparseable
                // field ends in the catch, gives an empty string and so null.
                val doctorDob: String? = try {
                    val sdf = SimpleDateFormat("dd MMM yyyy", Locale.US)
                    val date = sdf.parse(binding.dobAtv.textOf())
                    val sdfServer = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                    sdfServer.format(date!!)
                } catch (e: ParseException) {
                    e.printStackTrace()
                    ""
                }.ifEmpty {
                    null
                }
                // Dropdown values come from each view's tag, not its text; a missing tag sends an
                // empty string, except blood group, which sends null.
                val params = UpdateDoctorApiUseCase.Params(
                    doctorProfile.doctorId,
                    binding.nameEt.textOf().ifEmpty {
                        doctorProfile.doctorName
                    },
                    binding.bnNameEt.textOf().ifEmpty { null },
                    binding.degreeEt.textOf().ifEmpty { "" },
                    binding.specialityAtv.tag?.toString() ?: "",
                    binding.specialityAtv.tag?.toString() ?: "",
                    binding.gradeAtv.tag?.toString() ?: "",
                    binding.emailEt.textOf().ifEmpty { null },
                    binding.contactEt.textOf().ifEmpty { null },
                    binding.bloodGroupAtv.tag?.toString(),
                    doctorGender,
                    doctorDob,
                    binding.addressEt.textOf().ifEmpty { "" },
                    binding.districtAtv.tag?.toString() ?: "",
                    binding.subDistrictAtv.tag?.toString() ?: "",
                    binding.bmDcEt.textOf().ifEmpty { null },
                    viewModel.selectedImage.ifEmpty { null },
                    System.currentTimeMillis().toString().ifEmpty { null }
                )
                viewModel.dispatcher(UpdateDoctorRequest(params))
                // Unit is returned because the lambda's type is () -> Any.
                Unit
            }

            else -> {
                // The chosen date (yyyy-MM-dd) replaces the field text in the form branch 0 parses.
                showPastDatePicker(fragment.requireActivity()) { selectedDate ->
                    binding.dobAtv.setText(selectedDate.getFormattedDate("yyyy-MM-dd", "dd MMM yyyy"))
                }
                Unit
            }
        }
    }
}
