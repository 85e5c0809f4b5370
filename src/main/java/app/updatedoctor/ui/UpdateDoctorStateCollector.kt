/*
 * Reacts to values from the update doctor screen's flows, with branch picking which kind of value
 * one instance expects. Branch 0 handles DoctorUiEvent values, branch 1 handles
 * UpdateDoctorIoResult values, and any other branch handles LoadingState values. Each branch casts
 * the value first, so an instance must only collect a flow of its matching type. The branches act
 * only through the fragment: toasts, its error handler, its binding's views and navigation.
 */
package app.updatedoctor.ui

import androidx.navigation.fragment.findNavController
import app.constants.AppConstants
import app.profile.ProfileEditBinding
import app.util2.AppCommUtils
import com.jallatro.domain.base.UpdateDoctorIoResult
import com.jallatro.updatedoctor.R
import com.jallatro.updatedoctor.UpdateDoctorFragment
import kotlinx.coroutines.flow.FlowCollector

// Branch 0 handles UI events, branch 1 shows validation errors, any other branch passes the loading state on.
internal class UpdateDoctorStateCollector(
    private val fragment: UpdateDoctorFragment,
    private val branch: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (branch) {
            0 -> {
                // The cast means a null or non-event value throws ClassCastException, so this
                // branch must only collect DoctorUiEvent flows.
                when (val event = value as DoctorUiEvent) {
                    is ShowToast -> {
                        fragment.showToast(message = event.message)
                    }

                    is ApiErrorEvent -> {
                        // API errors go to the fragment's error handler rather than to a toast.
                        fragment.errorHandler.handleError(event.error)
                    }

                    is SetUpDoctorSpecialityTextAdapter -> {
                        val specialities = event.fetchDoctorSpecialityType
                        // Each adapter event replaces the whole adapter of its dropdown with one
                        // built from the given keys, so an earlier list is dropped, not merged.
                        fragment.requireBinding().specialityAtv.setAdapter(
                            AppCommUtils.createAdapter(
                                context = fragment.requireContext(),
                                values = specialities
                            )
                        )
                    }

                    is SetUpDoctorTypeTextAdapter -> {
                        val doctorTypes = event.fetchDoctorGradeType
                        fragment.requireBinding().gradeAtv.setAdapter(
                            AppCommUtils.createAdapter(
                                context = fragment.requireContext(),
                                values = doctorTypes
                            )
                        )
                    }

                    is SetUpDistrictTextAdapter -> {
                        val cities = event.cityList
                        fragment.requireBinding().districtAtv.setAdapter(
                            AppCommUtils.createAdapter(
                                context = fragment.requireContext(),
                                values = cities
                            )
                        )
                    }

                    is SetUpBloodGroupTextAdapter -> {
                        val bloodGroups = event.bloodGroup
                        fragment.requireBinding().bloodGroupAtv.setAdapter(
                            AppCommUtils.createAdapter(
                                context = fragment.requireContext(),
                                values = bloodGroups
                            )
                        )
                    }

                    is NavigateBackToDoctorProfile -> {
                        // The flag is set before the success toast and before navigating up leaves
                        // this screen.
                        AppConstants.isInitialized = true
                        fragment.showToast(
                            message = fragment.getString(R.string.toast_success_doctor_update)
                        )
                        fragment.findNavController().navigateUp()
                    }
                }
            }

            1 -> {
                // Problems with text fields put an error on the field's layout and move focus to
                // the field; problems with choice fields only show a toast.
                when (value as UpdateDoctorIoResult) {
                    UpdateDoctorIoResult.InvalidSpeciality -> {
                        fragment.showToast(message = fragment.getString(R.string.toast_error_speciality))
                    }

                    UpdateDoctorIoResult.InvalidDocName -> {
                        val b = fragment.binding
                        // fragment.binding must be a ProfileEditBinding; any other binding type
                        // throws ClassCastException here.
                        val c: ProfileEditBinding = b as ProfileEditBinding
                        c.nameTil.error = fragment.getString(R.string.toast_required_text)
                        val c1: ProfileEditBinding = b as ProfileEditBinding
                        c1.nameEt.requestFocus()
                    }

                    UpdateDoctorIoResult.InvalidGender -> {
                        fragment.showToast(message = fragment.getString(R.string.toast_required_gender))
                    }

                    UpdateDoctorIoResult.InvalidSubDistrict -> {
                        fragment.showToast(message = fragment.getString(R.string.toast_required_city))
                    }

                    UpdateDoctorIoResult.InvalidDistrict -> {
                        fragment.showToast(message = fragment.getString(R.string.toast_required_role))
                    }

                    UpdateDoctorIoResult.InvalidGrade -> {
                        fragment.showToast(message = fragment.getString(R.string.toast_error_grade_desc))
                    }

                    UpdateDoctorIoResult.InvalidAddress -> {
                        val b = fragment.binding
                        val c: ProfileEditBinding = b as ProfileEditBinding
                        c.addressTil.error = fragment.getString(R.string.toast_required_text)
                        val c1: ProfileEditBinding = b as ProfileEditBinding
                        c1.addressEt.requestFocus()
                    }

                    UpdateDoctorIoResult.InvalidDegree -> {
                        val b = fragment.binding
                        val c: ProfileEditBinding = b as ProfileEditBinding
                        c.degreeTil.error = fragment.getString(R.string.toast_required_text)
                        val c1: ProfileEditBinding = b as ProfileEditBinding
                        c1.degreeEt.requestFocus()
                    }
                }
            }

            else -> {
                // A null value throws NoWhenBranchMatchedException, and a non-null value of
                // another type throws ClassCastException from the cast.
                val state = value as LoadingState? ?: throw NoWhenBranchMatchedException()
                // Only the state's loading flag reaches the error handler.
                fragment.errorHandler.handleLoading(state.loading)
            }
        }
    }
}
